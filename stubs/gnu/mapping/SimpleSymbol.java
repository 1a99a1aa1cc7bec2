/* Stand-in for Kawa's gnu.mapping.SimpleSymbol (the Scheme runtime of the compiled screens). */
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** Returns the one symbol of this name, so that symbols of equal names are the same object. */
  public Object readResolve() {
    return interned.computeIfAbsent(name, n -> this);
  }
}
