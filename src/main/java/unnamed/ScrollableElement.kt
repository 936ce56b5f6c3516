/*
 * Carries scroll state, interaction source, a reverse flag and an orientation into a gj3 node. h
 * copies all four into a new node, and i overwrites all four on an existing one with no change
 * check. equals compares the same four fields, so elements built from equal values count as equal.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

internal class ScrollableElement : ua4() {
    @JvmField
    var state: hj3? = null

    @JvmField
    var interactionSource: an? = null

    @JvmField
    var reverseDirection = false

    @JvmField
    var orientation: Orientation? = null

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ScrollableElement) {
                val state = this.state
                if (rz2.o(state, other.state) && rz2.o(interactionSource, other.interactionSource) && reverseDirection == other.reverseDirection && orientation == other.orientation) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun h(): qa4 {
        val state = this.state
        val interactionSource = this.interactionSource
        val reverseDirection = this.reverseDirection
        val orientation = this.orientation
        val node = gj3()
        node.F = state
        node.G = interactionSource
        node.H = reverseDirection
        node.I = orientation
        return node
    }

    override fun hashCode(): Int {
        val stateHash = state!!.hashCode() * 31
        // Folds the fields in order: state, then interactionSource (0 when null), then
        // reverseDirection through vl4.b, then orientation. State and orientation must be non-null
        // here, or the !! throws.
        val hash = vl4.b(((interactionSource?.hashCode() ?: 0) + stateHash) * 31, 31, reverseDirection)
        return orientation!!.hashCode() + hash
    }

    override fun i(qa: qa4) {
        val node = qa as gj3
        val state = this.state
        val interactionSource = this.interactionSource
        val reverseDirection = this.reverseDirection
        val orientation = this.orientation
        // The assignments are unconditional, so every update rewrites the node even when nothing
        // differs.
        node.F = state
        node.G = interactionSource
        node.H = reverseDirection
        node.I = orientation
    }
}
