/*
 * Holds four lazily computed values: two built by lazyOf from DefaultValueLambda instances and two
 * built by lazyWith from InitialValueLambda instances.
 */
package unnamed;

import kotlin.Lazy;

public abstract class LazyHolders {

    public static final Lazy lazyFirst = LazyFactory.lazyOf(new DefaultValueLambda(16));

    public static final Lazy lazySecond = LazyFactory.lazyOf(new DefaultValueLambda(17));

    public static final Lazy lazyThird = LazyFactory.lazyWith(new InitialValueLambda(10));

    public static final Lazy lazyFourth = LazyFactory.lazyWith(new InitialValueLambda(11));
}
