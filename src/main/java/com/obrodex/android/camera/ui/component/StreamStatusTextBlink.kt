/*
 * Toggles isOn every 500 ms, first after one period, until the coroutine is cancelled.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun blinkStreamText(
    isOn: MutableState<Boolean>,
) {
    delay(500)
    while (true) {
        isOn.value = !isOn.value
        delay(500)
    }
}
