/*
 * Answers scroll-semantics queries by reading the grid state on every call, so state must be
 * assigned before any method is used.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

class GridScrollInfo : ScrollSemanticsState {
    lateinit var state: androidx.compose.foundation.lazy.grid.b

    /**
     * A vertical grid takes the low 32 bits of the packed value; any other orientation takes the
     * high 32 bits.
     */
    override fun viewportSize() = if (state.g().q == Orientation.Vertical) {
        (state.g().e() and 0xffffffffL).toInt()
    } else {
        (state.g().e() shr 32).toInt()
    }

    override fun contentPaddingOffset() = -state.g().n + state.g().r
    override fun collectionInfo() = ItemCollectionInfo(-1, -1)
    override suspend fun scrollToItem(index: Int): Any? {
        androidx.compose.foundation.lazy.grid.b.i(state, index)
        return Unit
    }
    /**
     * The first value is weighted by 500, so 3 and 20 give 3 * 500 + 20 = 1520.
     */
    override fun scrollOffset() = (state.d.b.h() * 500 + state.d.c.h()).toFloat()
    override fun maxScrollOffset() = state.d.b.h() * 500 + state.d.c.h() + if (state.c()) 100f else 0f
}
