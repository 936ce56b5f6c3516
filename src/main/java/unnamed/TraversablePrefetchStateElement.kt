/*
 * Carries one prefetchState into a PrefetchStateNode: create copies it into a new node, update
 * overwrites an existing node's, and equals and hashCode use only prefetchState, which must be set
 * before any of them runs.
 */
package unnamed

internal class TraversablePrefetchStateElement : ModifierNodeElement<PrefetchStateNode>() {

    lateinit var prefetchState: PlayerState

    override fun create(): PrefetchStateNode = PrefetchStateNode().also {
        it.prefetchState = prefetchState
    }

    override fun update(node: PrefetchStateNode) {
        node.prefetchState = prefetchState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchStateElement) return false

        if (prefetchState != other.prefetchState) return false

        return true
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + prefetchState + ")"
    }
}
