/*
 * One static ValueWrapperFactory, built at class load around CompositionLocalDefaults(10).
 */
package unnamed;

public abstract class SharedDispatcherHolder {
	public static final ValueWrapperFactory dispatcher = new ValueWrapperFactory(
			new CompositionLocalDefaults(10)
	);
}
