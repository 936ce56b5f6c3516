/*
 * Creates and updates a ToggleableNode from the toggle's selected state, interaction source,
 * enabled flag, role and click callback. Equality and the hash cover all five values, so an
 * element that matches an earlier one can be recognized.
 */
package unnamed

class ToggleableElement(
    val selected: Boolean,
    val interactionSource: TextStyle2?,
    val enabled: Boolean,
    val role: TextOverflow,
    val onClick: Callback
) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        // The config receives the same onClick and selected values that are set on the node. The
        // holder links back to the node, and update reuses it.
        val id = ToggleableConfig(5)
        id.onClick = onClick
        id.selected = selected
        return ToggleableNode(
            interactionSource,
            null,
            false,
            enabled,
            null,
            role,
            id
        ).apply {
            this.selected = this@ToggleableElement.selected
            this.onClick = this@ToggleableElement.onClick
            holder = ToggleableHolder(6).also { it.node = this }
        }
    }

    override fun update(node: ModifierNode) {
        node as ToggleableNode
        // proxyUI runs only when the selection changes, while onClick and the remaining state are
        // written on every update.
        if (node.selected != selected) {
            node.selected = selected
            UiProxy.proxyUI(node)
        }
        node.onClick = onClick
        node.updateState(interactionSource, null, false, enabled, null, role, node.holder)
    }

    override fun equals(other: Any?): Boolean {
        // onClick is compared by reference, so a new lambda instance makes two elements unequal
        // even when it does the same thing.
        return this === other || other is ToggleableElement && selected == other.selected && interactionSource == other.interactionSource && enabled == other.enabled && role == other.role && onClick === other.onClick
    }

    override fun hashCode(): Int {
        // The hash is built from selected, interactionSource, enabled, role.intValue and onClick,
        // matching the fields that equals checks.
        val result = selected.hashCode() * 31
        val withFlags = BooleanHashing.combine(
            BooleanHashing.combine((result + (interactionSource?.hashCode() ?: 0)) * 961, 31, false),
            31,
            enabled
        )
        val withRole = IntHashing.combine(role.intValue, withFlags, 31)
        return onClick.hashCode() + withRole
    }
}
