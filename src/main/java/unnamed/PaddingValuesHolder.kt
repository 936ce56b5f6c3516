/*
 * Modifier element that hands a PaddingValues to a PaddingValuesNode. create builds a node holding
 * the value, and update copies it onto an existing node. Equality and hashing compare only the
 * padding.
 */
package unnamed

internal class PaddingValuesHolder : ModifierNodeElement<PaddingValuesNode>() {
    /**
     * Must be assigned before create, update, equals or hashCode run, or the lateinit access
     * throws.
     */
    lateinit var paddingValues: PaddingValues

    override fun create(): PaddingValuesNode {
        return PaddingValuesNode().also { node ->
            node.paddingValues = paddingValues
        }
    }

    override fun update(node: PaddingValuesNode) {
        node.paddingValues = paddingValues
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PaddingValuesHolder) return false
        return paddingValues == other.paddingValues
    }

    override fun hashCode(): Int {
        return paddingValues.hashCode()
    }
}
