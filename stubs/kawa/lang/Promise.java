/* Stand-in for Kawa's kawa.lang.Promise (the Scheme runtime of the compiled screens): a delayed value. */
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  /** Applies the thunk the first time only; later calls give the same value. */
  public Object getValue() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
