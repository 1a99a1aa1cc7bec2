/* Stand-in for Kawa's gnu.mapping.Values (the Scheme runtime of the compiled screens): results of an expression. */
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  /** The result of an expression that has no value. */
  public static final Values empty = new Values();

  /** Hands a value to the consumer; the empty result hands it nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
