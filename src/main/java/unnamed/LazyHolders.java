package unnamed;

/**
 * Each value is computed by its lambda on first access and shared afterwards.
 */
public abstract class LazyHolders {

    public static final LazyValue lazyFirst = LazyFactory.lazyOf(new DefaultValueLambda(16));

    public static final LazyValue lazySecond = LazyFactory.lazyOf(new DefaultValueLambda(17));

    public static final LazyValue lazyThird = LazyFactory.lazyWith(new InitialValueLambda(10));

    public static final LazyValue lazyFourth = LazyFactory.lazyWith(new InitialValueLambda(11));
}
