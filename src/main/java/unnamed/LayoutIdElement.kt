/*
 * Node element that carries layoutId into a ResolvableNode, setting it as payload on create and
 * copying it onto a reused node on update; equality compares layoutId alone.
 */
package unnamed

internal class LayoutIdElement : NodeElement() {
    @JvmField
    var layoutId: Any? = null

    override fun create(): ElementNode {
        return ResolvableNode().apply {
            payload = layoutId
        }
    }

    override fun update(node: ElementNode) {
        (node as ResolvableNode).payload = layoutId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false

        return layoutId == other.layoutId
    }

    override fun hashCode(): Int {
        // Throws NullPointerException while layoutId is null.
        return layoutId!!.hashCode()
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}
