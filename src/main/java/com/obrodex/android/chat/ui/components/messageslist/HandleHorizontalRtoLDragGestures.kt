package com.obrodex.android.chat.ui.components.messageslist

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange

/**
 * Detects horizontal drag gestures from right to left within a Compose pointer input scope.
 *
 * This suspending function monitors pointer down, move, and up events to handle
 * horizontal right-to-left drags, calling [onHorizontalDrag] with the horizontal
 * drag amounts and notifying [onDragEndOrCancel] when the gesture completes or is cancelled.
 *
 * The drag is handled once the touch slop threshold is crossed.
 *
 * @param onHorizontalDrag Callback invoked for each pointer change with the change event and horizontal delta.
 * @param onDragEndOrCancel Callback invoked when the drag ends, receiving `true` if cancelled, or `false` otherwise.
 * @param shouldHandle Predicate lambda that controls if a pointer change should be handled based on app state.
 */
private suspend fun PointerInputScope.handleHorizontalRtoLDragGestures(
    onHorizontalDrag: (change: PointerInputChange, dragAmount: Float) -> Unit,
    onDragEndOrCancel: (showActions: Boolean) -> Unit,
    shouldHandle: () -> Boolean
) {
    awaitEachGesture {
        // With false, the down is still seen when a child has already consumed it.
        val down = awaitFirstDown(false)
        var totalX = 0f

        // This is null when the pointer lifts or the slop is consumed elsewhere. The gesture then
        // ends with no callbacks.
        val dragPointer = awaitTouchSlopOrCancellation(down.id) { change, amount ->
            if (!shouldHandle()) return@awaitTouchSlopOrCancellation

            // Net movement adds up across slop events. Only leftward totals are consumed, so
            // rightward or vertical drags stay with the parent.
            totalX += amount.x
            if (totalX < 0) {
                change.consume()
            }
        } ?: return@awaitEachGesture

        // The first callback gets the whole slop distance. For example, -12 then -3 gives -15.
        onHorizontalDrag(dragPointer, totalX)

        val completed = drag(dragPointer.id) { change ->
            onHorizontalDrag(change, change.positionChange().x)
            // Rightward steps still reach onHorizontalDrag but are left unconsumed.
            if (change.positionChange().x < 0) {
                change.consume()
            }
        }

        // drag returns false on cancellation, so true here means cancelled.
        onDragEndOrCancel(!completed)
    }
}
