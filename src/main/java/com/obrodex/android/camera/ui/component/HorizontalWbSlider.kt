/*
 * Suspend helpers that raise a shared picker-animation cancel flag, wait 50 ms, and then run a
 * white-balance preset callback or an auto callback. The preset variants clear the flag after
 * their callback. The auto variants end with the flag still set to true.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import com.obrodex.android.utils.entity.WhiteBalancePreset
import kotlinx.coroutines.delay

private suspend fun selectPresetWithDelay(
    onPresetSelected: (WhiteBalancePreset) -> Unit,
    preset: WhiteBalancePreset,
    isPickerAnimationCancelled: MutableState<Boolean>
) {
  isPickerAnimationCancelled.value = true
  // Suspends the calling coroutine for 50 ms. If the coroutine is cancelled here, the callback
  // never runs and the flag stays true.
  delay(50L)
  onPresetSelected(preset)
  isPickerAnimationCancelled.value = false
}

private suspend fun autoClickWithDelay(
    onAutoClicked: () -> Unit,
    isPickerAnimationCancelled: MutableState<Boolean>
) {
  isPickerAnimationCancelled.value = true
  delay(50L)
  onAutoClicked()
  isPickerAnimationCancelled.value = true
}

private suspend fun autoClickWithDelayRetry(
    onAutoClicked: () -> Unit,
    isPickerAnimationCancelled: MutableState<Boolean>
) {

  isPickerAnimationCancelled.value = true
  delay(50L)

  // Trigger our auto action
  onAutoClicked()

  isPickerAnimationCancelled.value = true
}

private suspend fun selectPresetWithDelayAgain(
    onPresetSelected: (WhiteBalancePreset) -> Unit,
    preset: WhiteBalancePreset,
    isPickerAnimationCancelled: MutableState<Boolean>
) {

  isPickerAnimationCancelled.value = true
  delay(50L)

  // Trigger the selected preset
  onPresetSelected(preset)

  isPickerAnimationCancelled.value = false
}
