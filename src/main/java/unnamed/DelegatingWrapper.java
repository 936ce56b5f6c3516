/*
 * Abstract SimpleType that forwards each query to the type returned by delegate(); subclasses
 * supply delegate and replaceDelegate. Both refinement overrides go through refine, which rewraps
 * the current delegate.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingWrapper extends SimpleType {

    @Override
    public final List O() {
        return delegate().O();
    }

    @Override
    public Annotations P() {
        return delegate().P();
    }

    @Override
    public final CameraFunctionDescriptor Q() {
        return delegate().Q();
    }

    @Override
    public boolean S() {
        return delegate().S();
    }

    @Override
    public ItemType V(AbstractDelegate hd) {
        return refine(hd);
    }

    @Override
    public Unwrapped g0(AbstractDelegate hd) {
        return refine(hd);
    }

    public abstract SimpleType delegate();

    public SimpleType refine(AbstractDelegate hd) {
        // getClass makes a null argument throw NullPointerException.
        hd.getClass();
        SimpleType type = delegate();
        // Returns a new wrapper built by replaceDelegate around the same delegate.
        return replaceDelegate(type);
    }

    public abstract DelegatingWrapper replaceDelegate(SimpleType simpleType);

    @Override
    public final KotlinTypeDelegate s() {
        return delegate().s();
    }
}
