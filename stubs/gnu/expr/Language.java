/* Stand-in for Kawa's gnu.expr.Language (the Scheme runtime of the compiled screens). */
package gnu.expr;

public class Language {
  /**
   * Kawa makes the language the default for code it reads or evaluates from here on; this app
   * reads and evaluates none, Scheme being its only language, so there is nothing to set.
   */
  public static void setDefaults(Language language) {
  }
}
