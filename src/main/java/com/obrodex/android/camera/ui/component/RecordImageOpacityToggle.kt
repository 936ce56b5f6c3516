/*
 * Flips isOn every 250 ms, starting after one period, until the calling coroutine is cancelled.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun toggleRecordImage(
    isOn: MutableState<Boolean>,
    ) {
        delay(250)
        while (true) {
            isOn.value = !isOn.value
            delay(250)
        }
}
