/*
 * Holds one shared static value built by k60.r from CompositionLocalDefaults(20).
 */
package unnamed;

public abstract class LazyRegistry {
    public static final sx0 defaultLazy = k60.r(new CompositionLocalDefaults(20));
}
