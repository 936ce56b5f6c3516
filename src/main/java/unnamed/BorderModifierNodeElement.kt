/*
 * Describes a border by width, brush and shape and turns it into a b60 node. h builds a fresh node
 * from the three fields and links it to a draw node. i pushes later values into an existing node,
 * changing only the fields that differ, and relies on node.L having been set by h.
 */
package unnamed

import java.lang.invoke.VarHandle

class BorderModifierNodeElement : ua4() {
    @JvmField
    var width = 0f

    @JvmField
    var brush: a80? = null

    @JvmField
    var shape: q06? = null

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is BorderModifierNodeElement) {
                if (gk1.c(width, other.width) && rz2.o(brush, other.brush) && rz2.o(shape, other.shape)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Builds the node in two stages: first its three fields, then a draw node made from an ap that
     * refers back to the node.
     */
    override fun h(): qa4 {
        val currentWidth = width
        val currentBrush = brush
        val currentShape = shape
        val node = b60()
        node.I = currentWidth
        node.J = currentBrush
        node.K = currentShape
        val onBuildDrawCache = ap(1)
        onBuildDrawCache.f = node
        // storeStoreFence keeps the field writes above ordered ahead of any later store that hands
        // the node on.
        VarHandle.storeStoreFence()
        val cacheDrawScope = androidx.compose.ui.draw.b()
        val drawNode = androidx.compose.ui.draw.a(cacheDrawScope, onBuildDrawCache)
        node.R0(drawNode)
        node.L = drawNode
        VarHandle.storeStoreFence()
        return node
    }

    override fun hashCode(): Int {
        // Combines the fields as (width hash × 31 + brush hash) × 31 + shape hash; brush and shape
        // must be non-null here or the !! throws.
        val widthHash = width.hashCode() * 31
        val brushHash = (brush!!.hashCode() + widthHash) * 31
        return shape!!.hashCode() + brushHash
    }

    override fun i(qa: qa4) {
        val node = qa as b60
        val newWidth = width
        val oldWidth = node.I
        val drawNode = node.L
        if (!gk1.c(oldWidth, newWidth)) {
            node.I = newWidth
            drawNode.R0()
        }
        val newBrush = brush
        if (!rz2.o(node.J, newBrush)) {
            node.J = newBrush
            drawNode.R0()
        }
        val newShape = shape
        if (!rz2.o(node.K, newShape)) {
            node.K = newShape
            drawNode.R0()
            // A new shape also calls ry4.v on the node, which width and brush changes do not.
            ry4.v(node)
        }
    }

    override fun toString(): String {
        return "BorderModifierNodeElement(width=" + gk1.d(width) + ", brush=" + brush + ", shape=" + shape + ")"
    }
}
