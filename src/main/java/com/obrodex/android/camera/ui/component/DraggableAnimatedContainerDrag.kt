/*
 * Runs a drag-detection loop that consumes each drag movement without otherwise acting on it.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.awaitDrag() {
    detectDragGestures(
        onDrag = { change, _ ->
            change.consume()
        }
    )
}
