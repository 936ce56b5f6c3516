/*
 * Turns a factory and key into a FactoryNode holding whatever factory.create(key) returns: create
 * attaches a fresh value, and update detaches the node's current value before attaching a new one,
 * so current always names the single attached value.
 */
package unnamed

internal class FactoryKeyElement(
    val factory: Factory,
    val key: Key,
) : ModifierNodeElement() {
    override fun create(): Node {
        val value = factory.create(key)
        val node = FactoryNode()
        node.current = value
        node.attach(value)
        return node
    }

    override fun update(node: Node) {
        val factoryNode = node as FactoryNode
        val value = factory.create(key)
        factoryNode.detach(factoryNode.current)
        factoryNode.current = value
        factoryNode.attach(value)
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + factory.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FactoryKeyElement) return false

        if (key != other.key) return false
        return factory == other.factory
    }
}
