/*
 * Sets waiting for 500 ms, then clears it and runs onClick, which only happens if the wait
 * finishes.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun waitThenClick(waiting: MutableState<Boolean>, onClick: () -> Unit) {
    waiting.value = true
    delay(500)
    waiting.value = false
    onClick()
}
