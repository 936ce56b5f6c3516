/*
 * Holds two fa2 values compared by identity, and through h and i either builds a MutableNode from
 * them or copies them into an existing one.
 */
package unnamed

internal class FaPair(
    @JvmField val first: fa2?,
    @JvmField val second: fa2?
) : ua4() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FaPair) {
            return false
        }
        val fa = other as FaPair
        return this.first === fa.first && this.second === fa.second
    }

    override fun h(): NodeBase {
        val node = MutableNode()
        node.first = first
        node.second = second
        return node
    }

    override fun hashCode(): Int {
        // Identical references give equal hashes, so this fits the identity-based equals; a null
        // element counts as 0.
        return (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
    }

    override fun i(qa: NodeBase) {
        // Any other NodeBase subtype throws ClassCastException here.
        val node = qa as MutableNode
        node.first = first
        node.second = second
    }
}
