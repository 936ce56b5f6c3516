/*
 * Answers lookups by name and by kind against one lazily built list of descriptors. The init block
 * gives a LazyMembersInit a reference to this scope and wraps it in a LazyMembers bound to the
 * storage manager. Each lookup reads the list through Checks.getValue, using the single entry of
 * delegatedProperties as the property key, and then filters the list by type and name. Subclasses
 * implement computeAllDescriptors.
 */
package unnamed

import java.lang.invoke.VarHandle
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

abstract class ContributedMembersScope(
    storageManager: StorageManager2,
    @JvmField val scope: DeclarationScope
) : ScopeBase() {
    @JvmField
    val allDescriptors: LazyMembers

    init {
        val initializer = LazyMembersInit(21)
        initializer.owner = this
        // The fence orders the owner store before the store that hands the initializer to
        // LazyMembers, so a thread that reaches the initializer through allDescriptors does not
        // see a null owner.
        VarHandle.storeStoreFence()
        allDescriptors = LazyMembers(storageManager, initializer)
    }

    final override fun getContributedVariables(name: MethodName, location: NoLookupLocation): Collection<Any?> {
        val property = delegatedProperties[0]
        val iterable = Checks.getValue(allDescriptors, property) as List<Any?>
        // An empty list returns the shared empty list without allocating a result list.
        if (iterable.isEmpty()) return emptyList()
        val destination = ArrayResultList<Any?>()
        for (element in iterable) {
            // Keeps only property descriptors whose name equals the requested one; functions with
            // the same name are skipped here.
            if (element is PropertyDescriptor2 && element.getName() == name) {
                destination.add(element)
            }
        }
        return destination as Collection<Any?>
    }

    abstract fun computeAllDescriptors(): List<Any?>

    final override fun getContributedDescriptors(
        wf: DescriptorKindFilter,
        fa: UnaryFunction
    ): Collection<Any?> {
        // When the filter rejects callables the result is empty; otherwise the whole list is
        // returned as is, and fa is not consulted.
        if (!wf.accepts(DescriptorKindFilter.kinds.callables)) {
            return emptyList()
        }
        val property = delegatedProperties[0]
        return Checks.getValue(allDescriptors, property) as List<Any?>
    }

    final override fun getContributedFunctions(name: MethodName, location: NoLookupLocation): Collection<Any?> {
        val property = delegatedProperties[0]
        val iterable = Checks.getValue(allDescriptors, property) as List<Any?>
        if (iterable.isEmpty()) return emptyList()
        val destination = ArrayResultList<Any?>()
        for (element in iterable) {
            // Mirrors getContributedVariables but keeps function descriptors, reading the name
            // through NamedDescriptor2.
            if (element is FunctionDescriptor2 && (element as NamedDescriptor2).getName() == name) {
                destination.add(element)
            }
        }
        return destination as Collection<Any?>
    }

    companion object {
        /**
         * One reference to the allDescriptors getter, used as the property key for every
         * Checks.getValue call above.
         */
        @JvmField
        val delegatedProperties: Array<ReflectedProperty> = arrayOf(
            PropertyReference1Impl(
                ContributedMembersScope::class.java, "allDescriptors",
                "getAllDescriptors()Ljava/util/List;", 0
            )
        )
    }
}
