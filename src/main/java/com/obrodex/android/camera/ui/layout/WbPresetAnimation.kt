/*
 * Raises the flag, waits 50 ms, passes the chosen preset to the callback, then lowers the flag.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.MutableState
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlinx.coroutines.delay

internal suspend fun runWbPresetAnimation(
    onPresetSelected: (WhiteBalancePreset) -> Unit,
    entry: WhiteBalancePreset,
    isPickerAnimationCancelled: MutableState<Boolean>
) {
    isPickerAnimationCancelled.setFlagState(true)
    // If the coroutine is cancelled during this wait, the preset is never delivered and the flag
    // stays raised.
    delay(50L)
    onPresetSelected(entry)
    isPickerAnimationCancelled.setFlagState(false)
}
