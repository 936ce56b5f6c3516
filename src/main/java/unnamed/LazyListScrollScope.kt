/*
 * Answers ScrollSemanticState queries from lazyState and stateHolder, which are lateinit and must
 * be set before any member is used. Positions are folded into one number as first value * 500 +
 * offset value.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LazyListScrollScope : ScrollSemanticState {
    lateinit var lazyState: androidx.compose.foundation.lazy.b
    lateinit var stateHolder: FlowState

    override fun scrollToItem(i: Int, continuation: Continuation<*>): Any? {
        val r = androidx.compose.foundation.lazy.b.i(lazyState, i, continuation)
        // A suspended call passes COROUTINE_SUSPENDED up to the caller; a finished one reports
        // Unit.
        if (r === COROUTINE_SUSPENDED) return r
        return Unit
    }

    override val scrollOffsetRange: Int
        get() {
            val state = lazyState
            return -state.g().l + state.g().q
        }

    override val scrollPosition: Float
        get() {
            val state = lazyState
            val firstVal = state.e.b.h()
            val offsetVal = state.e.c.h()
            // When state.c() is true, 100 is added: values 2 and 30 give 1130, otherwise 1030.
            return if (state.c()) {
                firstVal * 500 + offsetVal + 100f
            } else {
                (firstVal * 500 + offsetVal).toFloat()
            }
        }

    override val itemRange: ItemCollectionInfo
        get() {
            // stateHolder.value must be a Number; 7 gives ItemCollectionInfo(7, 1).
            val v = stateHolder.value as Number
            return ItemCollectionInfo(v.toInt(), 1)
        }

    override val totalPosition: Float
        get() {
            val state = lazyState
            val firstIdx = state.e.b.h()
            val firstOff = state.e.c.h()
            return (firstIdx * 500 + firstOff).toFloat()
        }

    override val viewportSize: Int
        get() {
            val state = lazyState
            val x = state.g().e()
            // Vertical reads the low 32 bits and any other orientation the high 32 bits:
            // 0x0000043800000780 gives 1920 or 1080.
            return (if (state.g().p == Orientation.Vertical) x and 0xffffffffL else x shr 32).toInt()
        }
}
