/* Stand-in for Kawa's gnu.lists.PairWithPosition (the Scheme runtime of the compiled screens): a pair read from a source file. */
package gnu.lists;

public class PairWithPosition extends Pair {
  PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  /** fileName and position tell where the pair stands in the screen's source; no message here quotes them. */
  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
