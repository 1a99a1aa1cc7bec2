/* Stand-in for Kawa's gnu.math.IntNum (the Scheme runtime of the compiled screens): an exact integer. */
package gnu.math;

public class IntNum extends Number {
  private final long value;

  private IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(int value) {
    return new IntNum(value);
  }

  /**
   * The two's-complement value of words, least significant word first: {w, 0} is w read as an
   * unsigned 32-bit number, so an ARGB colour keeps a non-negative value whose int value is w.
   */
  public static IntNum make(int[] words) {
    return new IntNum(words.length > 1 ? (long) words[1] << 32 | (words[0] & 0xffffffffL) : words[0]);
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }
}
