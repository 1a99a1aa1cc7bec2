/* Stand-in for Kawa's gnu.mapping.Procedure (the Scheme runtime of the compiled screens): something that can be applied. */
package gnu.mapping;

public abstract class Procedure {
  private final Object name;

  public Procedure() {
    this(null);
  }

  public Procedure(Object name) {
    this.name = name;
  }

  public String getName() {
    return name == null ? null : name.toString();
  }

  /** Kawa keeps such properties (here a source location) with the procedure; nothing in this app reads them. */
  public void setProperty(Object key, Object value) {
  }

  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] { arg1 });
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] { arg1, arg2 });
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[] { arg1, arg2, arg3, arg4 });
  }

  /**
   * apply0 to apply4 come here, as do Scheme's apply and apply-to-args: a procedure overrides
   * applyN, or only the applyK that it is called with. What is not overridden is refused.
   */
  public Object applyN(Object[] args) throws Throwable {
    throw new WrongType(null, getName(), 0, null);
  }
}
