/*
 * Describes an x/y offset with an rtlAware flag as a modifier element: create builds an OffsetNode
 * from the three values, and update copies them onto an existing node. equals compares the offsets
 * through Dp.isEqual, while hashCode mixes the raw float hashes with the flag.
 */
package unnamed

internal class OffsetElement : ModifierNodeElement<OffsetNode>() {
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    var rtlAware : Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffsetElement) return false

        if (!Dp.isEqual(offsetX, other.offsetX)) return false
        if (!Dp.isEqual(offsetY, other.offsetY)) return false

        return rtlAware == other.rtlAware
    }

    override fun create(): ModifierNode {
        val x = offsetX
        val y = offsetY
        val rtl = rtlAware
        val offsetNode = OffsetNode()
        offsetNode.x = x
        offsetNode.y = y
        offsetNode.rtlAware = rtl
        return offsetNode
    }

    override fun hashCode(): Int {
        var result = offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + rtlAware.hashCode()
        return result
    }

    override fun update(node: ModifierNode) {
        val offsetNode = node as OffsetNode
        val x = offsetX
        val y = offsetY
        val rtl = rtlAware
        // This comparison has to run before the fields are overwritten below; if it came after,
        // the values would always match and the call on the layout node would never happen.
        if (!Dp.isEqual(offsetNode.x, x) || !Dp.isEqual(offsetNode.y, y) || offsetNode.rtlAware != rtl) {
            StepBuffer.requireLayoutNode(offsetNode).V(false)
        }

        offsetNode.x = x
        offsetNode.y = y
        offsetNode.rtlAware = rtl
    }

    override fun toString(): String {
        return "OffsetModifierElement(" +
                "x=${Dp.format(offsetX)}, " +
                "y=${Dp.format(offsetY)}, " +
                "rtlAware=$rtlAware" +
                ")"
    }
}
