/*
 * A node element equal only to itself and hashed by identity, with INSTANCE as the shared one;
 * create builds a new SingletonNode and update only casts the node.
 */
package unnamed

class SingletonNodeElement : UiNodeElement() {

    override fun equals(other: Any?): Boolean {
        return other === this
    }


    override fun create(): UiNode {
        return SingletonNode()
    }

    override fun hashCode(): Int {
        return ObjectHashes.identityHash(this)
    }


    override fun update(node: UiNode) {
        val singletonNode = node as SingletonNode
    }


    companion object {
        @JvmField
        val INSTANCE: SingletonNodeElement = SingletonNodeElement()

    }
}
