/*
 * Exposes a source function as a mutable property by forwarding getSetter and set to the delegate,
 * cast to PropertySetter. If the delegate does not implement that interface, these calls throw
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MutablePropertyWrapper extends ForwardingDelegate implements PropertySetter {
    public MutablePropertyWrapper(SwitchLambda2 source) {
        super((Function0) source);
    }

    @Override
    public final PropertySetterHandle getSetter() {
        return ((PropertySetter) getDelegate()).getSetter();
    }

    @Override
    public final void set(Object value) {
        ((PropertySetter) getDelegate()).set(value);
    }
}
