/*
 * A property reference that resolves its getter and backing member lazily. Both constructors build
 * getterLazy and memberLazy in PUBLICATION mode: concurrent first reads may run a LazyInitializer
 * more than once, but all readers see the first stored value. The accessor, getter and invoke all
 * go through the getter; getDelegate passes the member to AppUtils4.computeDelegate; copy rebuilds
 * the reference with a new type signature.
 */
package unnamed

import java.lang.reflect.Member
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.jvm.internal.d

open class PropertyReferenceImpl : CallableReferenceBase,
    PropertyAccessorProvider {
    override fun copy(typeSignature: TypeSignature): TypeProvider {
        return newCopy(typeSignature)
    }

    constructor(container: d, name: String, signature: String) : super(container, name, signature, CallableReference.NO_RECEIVER) {
        val mode = LazyThreadSafetyMode.PUBLICATION
        getterLazy = lazy(mode, LazyInitializer(this, 0))
        memberLazy = lazy(mode, LazyInitializer(this, 1))
    }

    constructor(container: d, descriptor: PropertyDescriptor2, typeSignature: TypeSignature) : super(container, descriptor, typeSignature) {
        val mode = LazyThreadSafetyMode.PUBLICATION
        getterLazy = lazy(mode, LazyInitializer(this, 0))
        memberLazy = lazy(mode, LazyInitializer(this, 1))
    }

    /**
     * Keeps the container and descriptor and replaces only the type signature; being open, it lets
     * subclasses return their own type from copy.
     */
    open fun newCopy(typeSignature: TypeSignature): PropertyReferenceImpl {
        return PropertyReferenceImpl(container,
            descriptor(),
            typeSignature)
    }

    final override val accessor: PropertyBase
        get() {
            return getterLazy.value as GetterImpl
        }

    @JvmField
    val getterLazy: Lazy<Any?>

    final override val getter: Getter
        get() {
            return getterLazy.value as GetterImpl
        }

    final override fun getDelegate(receiver1: Any?, receiver2: Any?): Any? {
        // Forces memberLazy and casts its value to a reflective Member; any other value makes the
        // cast throw.
        val invoke = memberLazy.value as Member
        return AppUtils4.computeDelegate(this, invoke, receiver1, receiver2)
    }

    @JvmField
    val memberLazy: Lazy<Any?>

    final override fun invoke(receiver1: Any?, receiver2: Any?): Any? {
        // Calls the lazily resolved getter with both receivers and returns its result unchanged.
        return (getterLazy.value as GetterImpl).call(receiver1, receiver2)
    }
}
