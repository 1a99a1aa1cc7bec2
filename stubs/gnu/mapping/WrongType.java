/* Stand-in for Kawa's gnu.mapping.WrongType (the Scheme runtime of the compiled screens): a call refused for its arguments. */
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
  /** A number above 0 is the 1-based position of the rejected argument; 0 means the count was wrong. */
  public WrongType(Throwable cause, String procname, int number, Object argValue) {
    super(number > 0
        ? "Argument #" + number + " (" + argValue + ") to '" + procname + "' has the wrong type"
        : "Wrong number of arguments to '" + procname + "'", cause);
  }
}
