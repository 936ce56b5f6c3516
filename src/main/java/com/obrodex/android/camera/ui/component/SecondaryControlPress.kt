/*
 * Handles taps and optional long presses on a secondary control: while enabled, each gesture
 * clears the darken flag before running its callback, and disabled gestures do nothing.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.awaitPress(
    onLongClicked: (() -> Unit)?,
    isEnabled: Boolean,
    isDarkenViewDelegate: MutableState<Boolean>,
    onClicked: () -> Unit,
) {
    // isEnabled is captured when detection starts, so a new value applies only after this function
    // is called again.
    detectTapGestures(
        onLongPress = onLongClicked?.let {
            {
                if (isEnabled) {
                    isDarkenViewDelegate.value = false
                    onLongClicked()
                }
            }
        },
        onTap = {
            if (isEnabled) {
                isDarkenViewDelegate.value = false
                onClicked()
            }
        }
    )
}
