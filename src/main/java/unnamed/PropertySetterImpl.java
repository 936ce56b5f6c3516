/*
 * Adds a settable side to a reflective property: both constructors wrap a LazyMembersInit in a
 * PUBLICATION-mode lazy, and getSetter and set both read that lazy before returning or calling the
 * setter.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class PropertySetterImpl extends PropertyImpl implements PropertySetter {

    // Setter implementation, created lazily on first access
    public final Lazy setterDelegate;

    public PropertySetterImpl(kotlin.reflect.jvm.internal.d container, String name, String signature, Object obj) {
        super(container, name, signature, obj);
        // PUBLICATION mode lets concurrent first reads each run the initializer, but all readers
        // then see the single value that was published first.
        setterDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyMembersInit(this, 10));
    }

    public PropertySetterImpl(kotlin.reflect.jvm.internal.d container, PropertyDescriptor2 descriptor, TypeSignature signature) {
        super(container, descriptor, signature);
        setterDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyMembersInit(this, 10));
    }

    @Override
    public final KCallableImpl bindDescriptor(TypeSignature signature) {
        // The copy keeps container and descriptor but gets its own lazy, so its setter is built
        // separately from this one's.
        return new PropertySetterImpl(this.container, getDescriptor(), signature);
    }

    @Override
    public final PropertyImpl copyWithDescriptor(TypeSignature signature) {
        return new PropertySetterImpl(this.container, getDescriptor(), signature);
    }

    @Override
    public final MutablePropertySetter getSetter() {
        return (SetterImpl) this.setterDelegate.getValue();
    }

    @Override
    public final void set(Object value) {
        ((SetterImpl) this.setterDelegate.getValue()).call(value);
    }
}
