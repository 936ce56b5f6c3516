/*
 * Property accessor contract that can also be called as a one-argument function.
 */
package unnamed;

public interface PropertyAccessor2 extends KPropertyAccessor, UnaryFunction {
    Object get(final Object receiver);

    Object getDelegate(final Object receiver);

    CompositeCallback getGetter();
}
