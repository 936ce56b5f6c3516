/*
 * Hands key to a ReferenceNode as its callback; create and update both set lastPacked to the same
 * start value, so an updated node holds what a new one would.
 */
package unnamed

import java.lang.invoke.VarHandle

internal class ReferenceElement() : ModifierNodeElement() {
    override fun create(): Node {
        val callback = key
        val node = ReferenceNode()
        node.callback = callback
        // Starts from the packed sentinel value
        node.lastPacked = -9223372034707292160L
        VarHandle.storeStoreFence()
        return node
    }

    override fun hashCode(): Int = key.hashCode()

    override fun update(node: Node) {
        val referenceNode = node as ReferenceNode
        val callback = key
        referenceNode.callback = callback
        referenceNode.lastPacked = -9223372034707292160L
    }
    lateinit var key: UnaryFunction
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReferenceElement) {
            return false
        }
        // Identity decides: two distinct keys make unequal elements even when their equals would
        // agree.
        return key === other.key
    }
}
