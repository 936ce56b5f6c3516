/*
 * Mutable delegated property whose setter is produced by a Lazy holder.
 */
package unnamed;

import kotlin.Lazy;

public final class SetterProperty extends DelegatedProperty implements MutablePropertyRef {
    public Lazy setterHolder;

    public SetterProperty(kotlin.reflect.jvm.internal.d dVar, String str, Object obj, PropertyDescriptorHolder descriptorHolder) {
        super(dVar, str, obj, descriptorHolder);
    }

    @Override // unnamed.MutablePropertyRef
    public final CallableMarker getSetter() {
        // setterHolder must be assigned before the first call, otherwise NullPointerException. Its
        // value must be a ProxyProperty.
        return (ProxyProperty) setterHolder.getValue();
    }
}
