/*
 * Semantics modifier element: style builds a config that merges descendants when enabled and then
 * runs configure on it, and create and update pass enabled and configure to a ToggleableSwitchNode
 * as checked and onToggle.
 */
package unnamed

class ModifierElement : ModifierNodeElement(), ProvidesStyle {

    @JvmField
    var enabled: Boolean = false

    lateinit var configure: UnaryFunction

    override val style: SemanticsConfig
        get() {
            val semantics = SemanticsConfig()
            semantics.isMergingDescendants = enabled
            configure.invoke(semantics)
            return semantics
        }

    override fun create(): ModifierNode {
        return ToggleableSwitchNode(enabled, false, configure)
    }

    override fun update(node: ModifierNode) {
        node as ToggleableSwitchNode
        node.checked = enabled
        node.onToggle = configure
    }

    /**
     * configure matches by identity, so a new lambda counts as a change.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
                || other is ModifierElement
                && enabled == other.enabled
                && configure === other.configure
    }

    override fun hashCode(): Int {
        return 31 * enabled.hashCode() + configure.hashCode()
    }

}
