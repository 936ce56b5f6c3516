/*
 * Property reference whose delegate and getter are the same EditablePropertyHolder, created on
 * first use by IndexedLambda(14) with this instance as its target. PUBLICATION mode lets threads
 * racing on the first access each run the initializer, but all of them read the single value that
 * gets published. withSignature goes through copyWith, which builds a new descriptor with its own
 * lazy.
 */
package unnamed;

import kotlin.Lazy;
import java.lang.invoke.VarHandle;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public class LazyPropertyDescriptor extends CallableReferenceBase {
    public final Lazy lazyGetter;

    public LazyPropertyDescriptor(kotlin.reflect.jvm.internal.d container, PropertyDescriptor2 descriptor, TypeSignature signature) {
        super(container, descriptor, signature);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        IndexedLambda initializer = new IndexedLambda(14);
        initializer.target = this;
        // Keeps the store of initializer.target ordered before the store that publishes the lazy.
        VarHandle.storeStoreFence();
        this.lazyGetter = LazyKt.lazy(mode, initializer);
    }

    @Override
    public KCallableImpl withSignature(TypeSignature typeSignature) {
        return copyWith(typeSignature);
    }

    @Override
    public final AccessorBase getDelegate() {
        return (EditablePropertyHolder) this.lazyGetter.getValue();
    }

    public LazyPropertyDescriptor copyWith(TypeSignature typeSignature) {
        return new LazyPropertyDescriptor(this.container, getDescriptor(), typeSignature);
    }

    @Override
    public final PropertyGetter getGetter() {
        return (EditablePropertyHolder) this.lazyGetter.getValue();
    }
}
