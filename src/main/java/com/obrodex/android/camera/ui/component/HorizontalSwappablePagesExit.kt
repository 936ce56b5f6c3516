/*
 * Calls exitProvider on every horizontal drag movement event, so one swipe can invoke it
 * repeatedly.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.awaitExit(exitProvider: () -> Unit) {
    detectHorizontalDragGestures { _, _ ->
        exitProvider()
    }
}
