/*
 * A writable reflection property reference. Writes go through a SetterCaller that is built lazily
 * by LazyMembersInit and cached in setterDelegate. Both withSignature and copyWithDescriptor build
 * a new instance from the same container and descriptor with the new signature, so each copy
 * creates its own setter.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.Objects;
import kotlin.LazyKt;

public final class MutablePropertyImpl extends ReflectPropertyReference implements SetterProperty2 {
    /**
     * With PUBLICATION, several threads may run the initializer at once, but only the first value
     * stored is kept and returned to everyone.
     */
    public final Lazy setterDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyMembersInit(this, 11));

    public MutablePropertyImpl(kotlin.reflect.jvm.internal.d owner, String name, String signature, Object boundReceiver) {
        // A null name or signature throws NullPointerException before the superclass constructor
        // runs.
        super(owner, Objects.requireNonNull(name), Objects.requireNonNull(signature), boundReceiver);
    }

    public MutablePropertyImpl(kotlin.reflect.jvm.internal.d container, PropertyDescriptor2 descriptor, TypeSignature signature) {
        super(Objects.requireNonNull(container), Objects.requireNonNull(descriptor), Objects.requireNonNull(signature));
    }

    @Override
    public final ReflectCallable withSignature(TypeSignature signature) {
        return new MutablePropertyImpl(this.container, this.getDescriptor(), signature);
    }

    @Override
    public final ReflectPropertyReference copyWithDescriptor(TypeSignature typeSignature) {
        return new MutablePropertyImpl(this.container, this.getDescriptor(), typeSignature);
    }

    @Override
    public final PropertySetter getSetter() {
        // The first call computes the lazy value, and later calls reuse it. The cast assumes the
        // value is a SetterCaller.
        return (SetterCaller)this.setterDelegate.getValue();
    }

    @Override
    public final void set(Object instance, Object value) {
        ((SetterCaller)this.setterDelegate.getValue()).call(instance, value);
    }
}
