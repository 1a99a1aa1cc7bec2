/* Stand-in for Kawa's gnu.expr.Language (the Scheme runtime of the compiled screens). */
package gnu.expr;

public class Language {
  private static Language current;

  /** Makes the language the one that procedures run from here on belong to. */
  public static void setDefaults(Language language) {
    current = language;
  }
}
