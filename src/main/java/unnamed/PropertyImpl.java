/*
 * Reflective property reference whose getter and delegate are built lazily. Both use PUBLICATION
 * mode with a PropertyLazyInitializer, kind 0 for the getter and kind 1 for the delegate. invoke,
 * getGetter and getterImpl read the same getter, and invoke calls it. bindDescriptor makes a new
 * instance with the same container and descriptor but a new type signature.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public class PropertyImpl extends CallableReferenceBase implements PropertyAccessor {
    public final Lazy delegateLazy;
    public final Lazy getterLazy;

    public PropertyImpl(kotlin.reflect.jvm.internal.d dVar, String str, String str2, Object obj) {
        super(dVar, str, str2, obj);
        // PUBLICATION allows concurrent first reads to each run the initializer, keeping only the
        // first published result, so initializers must tolerate running more than once.
        LazyThreadSafetyMode publicationMode = LazyThreadSafetyMode.PUBLICATION;
        this.getterLazy = LazyKt.lazy(publicationMode, new PropertyLazyInitializer(this, 0));
        this.delegateLazy = LazyKt.lazy(publicationMode, new PropertyLazyInitializer(this, 1));
    }

    @Override
    public KCallableImpl bindDescriptor(TypeSignature kTypeSignature) {
        return copyWithDescriptor(kTypeSignature);
    }

    @Override
    public final Object getDelegate() {
        return this.delegateLazy.getValue();
    }

    @Override
    public final AccessorBase getterImpl() {
        return (LazyPropertyReference) this.getterLazy.getValue();
    }

    @Override
    public final PropertyGetter getGetter() {
        return (LazyPropertyReference) this.getterLazy.getValue();
    }

    public PropertyImpl(kotlin.reflect.jvm.internal.d dVar, PropertyDescriptor2 propertyDescriptor, TypeSignature kTypeSignature) {
        super(dVar, propertyDescriptor, kTypeSignature);
        LazyThreadSafetyMode publicationMode = LazyThreadSafetyMode.PUBLICATION;
        this.getterLazy = LazyKt.lazy(publicationMode, new PropertyLazyInitializer(this, 0));
        this.delegateLazy = LazyKt.lazy(publicationMode, new PropertyLazyInitializer(this, 1));
    }

    @Override
    public final Object invoke() {
        return ((LazyPropertyReference) this.getterLazy.getValue()).call();
    }

    /**
     * A copy gets fresh lazies, so its getter and delegate are rebuilt rather than shared with
     * this instance.
     */
    public PropertyImpl copyWithDescriptor(TypeSignature kTypeSignature) {
        return new PropertyImpl(this.container, getDescriptor(), kTypeSignature);
    }
}
