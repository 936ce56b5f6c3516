/*
 * Raises the flag, waits 50 ms, runs the callback, then lowers the flag.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun runWbAutoClickAnimation(
    onAutoClicked: () -> Unit,
    isPickerAnimationCancelled: MutableState<Boolean>
) {
    isPickerAnimationCancelled.setFlagState(true)
    // If the coroutine is cancelled during this wait, the callback and the reset are skipped.
    delay(50L)
    onAutoClicked()
    isPickerAnimationCancelled.setFlagState(false)
}
