/*
 * Annotation descriptor whose allValueArguments map comes lazily from argumentsDelegate, with the
 * companion's property reference as the handle DelegateHelpers.getValue needs.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class AnnotationProperties(
    parent: ResolverContext,
    graph: AnnotationSource,
    zombie: PathResolver,
) : AnnotationDescriptorBase(parent, graph, zombie) {

    @JvmField
    var argumentsDelegate: Lazy<*>? = null

    /**
     * Index 0 is the only entry in delegatedProperties; the delegate's value is cast to Map,
     * failing if it is anything else.
     */
    override val allValueArguments: Map<*, *>
        get() = DelegateHelpers.getValue(argumentsDelegate, delegatedProperties[0]) as Map<*, *>

    companion object {
        @JvmField
        val delegatedProperties: Array<PropertyHandle> = arrayOf(
            PropertyReference1Impl(
                AnnotationProperties::class.java,
                "allValueArguments",
                "getAllValueArguments()Ljava/util/Map;",
                0,
            ),
        )
    }

}
