/*
 * Modifier element that copies a scroll state holder and an enabled flag into a StateElementNode
 * on create and on every update.
 */
package unnamed

class StateElement : ModifierNodeElement() {

    lateinit var state: ScrollStateHolder

    @JvmField
    var enabled: Boolean = false

    override fun create(): ModifierNode {
        val node = StateElementNode()
        node.state = state
        node.enabled = enabled
        return node
    }

    override fun update(node: ModifierNode) {
        node as StateElementNode
        node.state = state
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        return other is StateElement
                && state == other.state
                && enabled == other.enabled
    }

    override fun hashCode(): Int {
        // The false term is constant, so the hash varies only with state and enabled, matching
        // equals.
        val hash = HashCodes.hashBoolean(state.hashCode() * 31, 31, false)
        return enabled.hashCode() + hash
    }

}
