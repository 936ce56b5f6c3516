/*
 * Holds a toggle element's settings and turns them into a ToggleNode, either by creating a new
 * node or by updating an existing one in place.
 */
package unnamed

internal class StateSpec : NodeFactoryElement() {
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var visible: Boolean = false

    @JvmField
    var locked: Boolean = false

    @JvmField
    var filter: Action? = null

    override fun create(): ElementNode {
        val node = ToggleNode(null, null, visible, locked, null, null, filter)
        node.state = enabled
        return node
    }

    override fun updateState(node: ElementNode) {
        val toggle = node as ToggleNode
        // Invalidation is requested only when the toggle state actually changes, while the other
        // settings are passed to update on every call.
        if (toggle.state != enabled) {
            toggle.state = enabled
            NodeUpdates.invalidate(toggle)
        }
        toggle.update(null, null, visible, locked, null, null, filter)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateSpec) return false
        // filter is compared by identity, so a new lambda with the same body counts as a change.
        return enabled == other.enabled &&
                visible == other.visible &&
                locked == other.locked &&
                filter === other.filter
    }

    override fun hashCode(): Int {
        // The hash combines the three flags, then adds filter's hash, or 0 when filter is null, so
        // it agrees with equals.
        val r = HashMix.combine(HashMix.combine(enabled.hashCode() * 29791, 31, visible), 961, locked)
        return (filter?.hashCode() ?: 0) + r
    }
}
