/*
 * Marks the accept as pending for half a second, clears the flag, then runs the callback.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun acceptAfterDelay(accepting: MutableState<Boolean>, onAccept: () -> Unit) {
  accepting.value = true
  delay(500)
  accepting.value = false
  onAccept()
}
