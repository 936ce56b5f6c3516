/*
 * Tracks one press-and-drag gesture: the first down starts scrubbing, each move of the tracked
 * pointer passes its x position and duration to ScrubGestureHandler.seekToFraction, and lifting
 * that pointer ends the loop. onScrubbingChanged(true) fires before the first seek, and
 * onScrubbingChanged(false) sits in the finally block, so it also runs if the coroutine is
 * cancelled mid-gesture.
 */
package com.obrodex.android.media.ui.player.components

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange

internal suspend fun PointerInputScope.scrubGestures(
    duration: Long,
    onScrubbingChanged: (Boolean) -> Unit,
    onValueChanged: (Float) -> Unit
) {
    awaitPointerEventScope {
        // requireUnconsumed = false lets a down already consumed by another handler still start
        // scrubbing.
        val down = awaitFirstDown(requireUnconsumed = false)

        onScrubbingChanged(true)
        ScrubGestureHandler.seekToFraction(duration, this@scrubGestures, onValueChanged, down.position.x)
        down.consume()

        try {
            while (true) {
                val event = awaitPointerEvent()

                // Follow the initial pointer, falling back to another one if it is gone
                val pointer = event.changes.firstOrNull { it.id == down.id } ?: event.changes.lastOrNull()
                if (pointer != null) {
                    if (pointer.changedToUp()) {
                        pointer.consume()
                        break
                    }

                    if (pointer.positionChange() != Offset.Zero) {
                        ScrubGestureHandler.seekToFraction(duration, this@scrubGestures, onValueChanged, pointer.position.x)
                        pointer.consume()
                    }
                }
            }
        } finally {
            onScrubbingChanged(false)
        }
    }
}
