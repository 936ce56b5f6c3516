/*
 * LazyAnnotations wraps an annotation list produced by LazyMembers from the storage manager and
 * the computation. contains and get delegate to AnnotationLookups with this collection, while
 * isEmpty and iteration read the list directly.
 */
package unnamed

/**
 * Annotations computed lazily on first access.
 */
open class LazyAnnotations(
    storageManager: LazyValueStorage,
    computation: NullaryCallback,
) : ElementCollection {
    private val annotations: List<AnnotationDescriptor> by LazyMembers(storageManager, computation)

    final override fun contains(fqName: ClassName): Boolean = AnnotationLookups.hasAnnotation(this, fqName)

    final override fun get(fqName: ClassName): AnnotationDescriptor? = AnnotationLookups.findAnnotation(this, fqName)

    override fun isEmpty(): Boolean = annotations.isEmpty()

    final override fun iterator(): Iterator<AnnotationDescriptor> {
        return annotations.iterator()
    }
}
