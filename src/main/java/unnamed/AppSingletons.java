/*
 * Holds two shared static objects, each built once at class load from a DefaultValueProvider.
 */
package unnamed;

public abstract class AppSingletons {

    public static final ValueWrapperFactory factory =
            new ValueWrapperFactory(new DefaultValueProvider(24));
    public static final SharedFlowHolder sharedFlow =
            MediaCodecUtils.createLazyHolder(new DefaultValueProvider(25));
}
