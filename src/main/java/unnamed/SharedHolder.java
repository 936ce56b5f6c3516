/*
 * Creates one ValueWrapperFactory at class load, wrapping a CompositionLocalDefaults constructed
 * with 0, and shares it through a static field.
 */
package unnamed;

public abstract class SharedHolder {
    public static final ValueWrapperFactory sharedInstance;
    static {
        CompositionLocalDefaults localDelegate = new CompositionLocalDefaults(0);
        ValueWrapperFactory wrapperClass = new ValueWrapperFactory(localDelegate);
        sharedInstance = wrapperClass;
    }
}
