/* Stand-in for Kawa's gnu.expr.ModuleInfo (the Scheme runtime of the compiled screens). */
package gnu.expr;

public class ModuleInfo {
  /**
   * Kawa records a loaded module here for its compiler, which loads modules by name; nothing in
   * this app compiles or loads a module at run time, so there is nothing to record.
   */
  public static void register(Object module) {
  }
}
