/*
 * Serves a reflective property reference that resolves its getter adapter and its backing `Member`
 * lazily, each at most once per published value. `get` and `invoke` read through the getter
 * adapter, and `getDelegate` uses the resolved member. Both lazies use `PUBLICATION` mode, so
 * concurrent first reads may each run the initializer, but every reader gets the first value
 * stored. Copies keep the container and descriptor and take a new type signature.
 */
package unnamed;

import kotlin.Lazy;
import java.lang.reflect.Member;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public class ReflectPropertyReference extends CallableReferenceBase implements PropertyAccessor2 {
    /**
     * Built by `ReflectPropertyLambda` with selector 0, and returned by `getAccessor`, `getGetter`
     * and `get`.
     */
    public final Lazy getterLazy;
    /**
     * Built by `ReflectPropertyLambda` with selector 1, and used only by `getDelegate`.
     */
    public final Lazy memberLazy;

    public ReflectPropertyReference(kotlin.reflect.jvm.internal.d dVar, String str, String str2, Object obj) {
        super(dVar, str, str2, obj);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.getterLazy = LazyKt.lazy(lazyThreadSafetyMode, new ReflectPropertyLambda(this, 0));
        this.memberLazy = LazyKt.lazy(lazyThreadSafetyMode, new ReflectPropertyLambda(this, 1));
    }

    @Override
    public final AccessorBase getAccessor() {
        return (PropertyReferenceAdapter) this.getterLazy.getValue();
    }

    @Override
    public final CompositeCallback getGetter() {
        return (PropertyReferenceAdapter) this.getterLazy.getValue();
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }

    public ReflectPropertyReference(kotlin.reflect.jvm.internal.d dVar, PropertyDescriptor2 propertyDescriptor2, TypeSignature typeSignature) {
        // Each `getClass` call throws `NullPointerException` on a null argument before the
        // superclass constructor runs.
        dVar.getClass();
        propertyDescriptor2.getClass();
        typeSignature.getClass();
        super(dVar, propertyDescriptor2, typeSignature);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.getterLazy = LazyKt.lazy(lazyThreadSafetyMode, new ReflectPropertyLambda(this, 0));
        this.memberLazy = LazyKt.lazy(lazyThreadSafetyMode, new ReflectPropertyLambda(this, 1));
    }

    @Override
    public CallableMember copyWith(TypeSignature typeSignature) {
        return copyWithDescriptor(typeSignature);
    }

    /**
     * The copy starts with fresh, unresolved lazies, so nothing resolved for this instance carries
     * over.
     */
    public ReflectPropertyReference copyWithDescriptor(TypeSignature typeSignature) {
        return new ReflectPropertyReference(this.container, getDescriptor(), typeSignature);
    }

    @Override
    public final Object get(Object obj) {
        return ((PropertyReferenceAdapter) this.getterLazy.getValue()).call(obj);
    }

    @Override
    public final Object getDelegate(Object obj) {
        // Resolves the member on the first call; later calls reuse the cached value.
        return AppUtils4.getDelegateValue(this, (Member) this.memberLazy.getValue(), obj, null);
    }
}
