/*
 * Wraps a NodeValue as an element whose node is an OffsetModifier holding it. update writes a new
 * value and invalidates the node only when the value has changed.
 */
package unnamed

internal class NodeValueModifier(@JvmField val value: NodeValue) : NodeElement() {
    override fun create(): ElementNode = OffsetModifier(value)

    override fun update(qa: ElementNode) {
        val node = qa as OffsetModifier
        val current = node.value
        val value = this.value
        // Equal values skip both the write and invalidateNode.
        if (value != current) {
            node.value = value
            node.invalidateNode()
        }
    }

    /**
     * Hash and equality rest on value alone, the same test update uses.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is NodeValueModifier -> other.value == value
            else -> false
        }
}
