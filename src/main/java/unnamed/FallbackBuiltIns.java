/*
 * Singleton jb3 built once in the static initializer from a qt3 named "FallbackBuiltIns".
 * `c(true)` is called on it before INSTANCE is published, and `q()` returns `q63.C`.
 */
package unnamed;

public final class FallbackBuiltIns extends jb3 {
  public static final FallbackBuiltIns INSTANCE;

  static {
    FallbackBuiltIns builtIns = new FallbackBuiltIns(new qt3("FallbackBuiltIns"));
    builtIns.c(true);
    INSTANCE = builtIns;
  }

  @Override
  public final ay4 q() {
    return q63.C;
  }

  public FallbackBuiltIns(qt3 storageManager) {
    super(storageManager);
  }
}
