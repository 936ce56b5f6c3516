/*
 * Node element whose PlaceholderNode always gets Alignments.baseAlignment as payload, on create
 * and on update.
 */
package unnamed

class PlaceholderElement() : NodeElement() {
    // The int argument is ignored.
    constructor(variant: Int) : this()

    override fun create(): ElementNode {
        return PlaceholderNode().apply { payload = Alignments.baseAlignment }
    }

    override fun update(node: ElementNode) {
        (node as PlaceholderNode).payload = Alignments.baseAlignment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any two PlaceholderElements compare equal, since the alignment is compared with itself,
        // and hashCode is a constant.
        if ((other as? PlaceholderElement) == null) return false
        val alignment = Alignments.baseAlignment
        return alignment == alignment
    }

    override fun hashCode(): Int {
        return 0f.hashCode()
    }
}
