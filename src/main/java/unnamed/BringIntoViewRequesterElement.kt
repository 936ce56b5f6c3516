/*
 * Builds a node that carries a requester and keeps it registered with that requester across
 * updates. When an update changes the requester, the node moves from the old requester's modifier
 * set into the new one. Elements with equal requesters are equal.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl

class BringIntoViewRequesterElement : ModifierNodeElement() {
    var requester: BringIntoViewRequester? =
        null

    override fun create(): ModifierNode {
        val node = BringIntoViewRequesterNode()
        node.requester = requester
        return node
    }

    override fun update(node: ModifierNode) {
        node as BringIntoViewRequesterNode
        val newRequester = requester
        val oldRequester = node.requester
        // Removing before adding means that when the old and new requester are the same object,
        // the node ends up still registered.
        if (oldRequester is BringIntoViewRequesterImpl) {
            oldRequester.modifiers.remove(node)
        }
        if (newRequester is BringIntoViewRequesterImpl) {
            newRequester.modifiers.add(node)
        }
        node.requester = newRequester
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is BringIntoViewRequesterElement && requester == other.requester
    }

    override fun hashCode(): Int {
        return requester!!.hashCode()
    }
}
