/*
 * Holds an optional interaction source: h creates an androidx.compose.foundation.f node carrying
 * it, and i moves a changed source into an existing node.
 */
package unnamed

internal class FocusableElement : ua4() {
    @JvmField
    var interactionSource: fe4? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FocusableElement) {
            return false
        }
        if (!rz2.o(other.interactionSource, interactionSource)) {
            return false
        }
        return true
    }

    override fun h(): qa4 {
        val interactionSource = this.interactionSource
        val node = androidx.compose.foundation.f()
        node.F = interactionSource
        return node
    }

    override fun hashCode(): Int {
        // A null source hashes to 0.
        return (interactionSource?.hashCode() ?: 0) * 31
    }

    override fun i(qa: qa4) {
        val node = qa as androidx.compose.foundation.f
        val interactionSource = this.interactionSource
        // T0 runs before the new source is stored, so it still sees the old one; nothing happens
        // when the two sources match under rz2.o.
        if (!rz2.o(node.F, interactionSource)) {
            node.T0()
            node.F = interactionSource
        }
    }
}
