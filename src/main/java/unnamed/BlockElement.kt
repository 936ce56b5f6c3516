/*
 * Semantics modifier element built around block: style runs block on a fresh config set to clear
 * descendant semantics without merging them, and create and update hand the same block to a
 * ToggleableSwitchNode.
 */
package unnamed

class BlockElement(

    @JvmField val block: UnaryFunction,

    ) : ModifierNodeElement(), ProvidesStyle {

    override val style: SemanticsConfig
        get() {
            val semantics = SemanticsConfig()
            semantics.isMergingDescendants = false
            semantics.isClearingSemantics = true
            block.invoke(semantics)
            return semantics
        }

    override fun create(): ModifierNode {
        return ToggleableSwitchNode(false, true, block)
    }

    override fun update(node: ModifierNode) {
        (node as ToggleableSwitchNode).onToggle = block
    }

    /**
     * Compares block by identity, so a new lambda instance counts as a change.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
                || other is BlockElement
                && block === other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

}
