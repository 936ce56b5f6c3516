/*
 * Property descriptor that also provides a setter, built lazily on the first getSetter call by an
 * initializer that holds this descriptor. copyWith and copyDescriptor create a new instance for a
 * different type signature, and each copy gets its own lazy setter.
 */
package unnamed;

import kotlin.Lazy;
import java.lang.invoke.VarHandle;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class SetterPropertyDescriptor extends LazyPropertyDescriptor implements SetterOwner {
    public final Lazy setterLazy;

    public SetterPropertyDescriptor(kotlin.reflect.jvm.internal.d container, PropertyDescriptor2 descriptor, TypeSignature signature) {
        super(container, descriptor, signature);
        container.getClass();
        descriptor.getClass();
        signature.getClass();
        // PUBLICATION mode lets several threads run the initializer at the same time and keeps the
        // first value stored.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        LazyMembersInit lazy = new LazyMembersInit(13);
        lazy.target = this;
        // Orders the write of lazy.target before the store of setterLazy, so a thread that sees
        // the lazy also sees its target.
        VarHandle.storeStoreFence();
        this.setterLazy = LazyKt.lazy(lazyMode, lazy);
    }

    @Override
    public final CallableImplBase copyWith(TypeSignature newSignature) {
        // Keeps the container and property descriptor and swaps only the signature.
        return new SetterPropertyDescriptor(container, propertyDescriptor(), newSignature);
    }

    @Override
    public final LazyPropertyDescriptor copyDescriptor(TypeSignature signature) {
        return new SetterPropertyDescriptor(container, propertyDescriptor(), signature);
    }

    @Override
    public final CallableMarker getSetter() {
        return (DelegatingProperty) setterLazy.getValue();
    }
}
