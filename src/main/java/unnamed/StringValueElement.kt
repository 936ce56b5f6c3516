/*
 * Modifier element that writes a string into a TextSemanticsNode's text, both when the node is
 * created and on each update. Equality and hashing use only the string, so elements holding equal
 * strings count as unchanged.
 */
package unnamed

internal class StringValueElement : ModifierNodeElement<TextSemanticsNode>() {
    /**
     * Must be set before any method runs, or the lateinit access throws.
     */
    lateinit var value: String

    override fun create(): TextSemanticsNode {
        return TextSemanticsNode().also { node ->
            node.text = value
        }
    }

    override fun update(node: TextSemanticsNode) {
        node.text = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValueElement) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
