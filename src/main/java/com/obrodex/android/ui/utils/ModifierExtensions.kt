/*
 * Detects a long press by racing a delayed callback against the pointer's release, once per
 * gesture.
 */
package com.obrodex.android.ui.utils

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Calls onLongPress once a pointer has stayed down for duration; lifting or cancelling earlier aborts it.
suspend fun PointerInputScope.detectLongPressGesture(
    duration: Long,
    onLongPress: () -> Unit,
) {
    // Gives launch a scope, so the timer job is a child that ends with this detector.
    coroutineScope {
        awaitEachGesture {
            awaitFirstDown()
            val longPressJob =
                launch {
                    delay(duration)
                    onLongPress.invoke()
                }
            waitForUpOrCancellation(pass = PointerEventPass.Main)
            // A lift or cancel before duration stops the timer before onLongPress runs; after the
            // callback has fired, cancelling has no effect.
            longPressJob.cancel()
        }
    }
}
