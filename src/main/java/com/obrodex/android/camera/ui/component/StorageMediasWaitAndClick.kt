/*
 * Sets waiting true for 500 ms, clears it, and only then invokes onClick.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun storageMediasWaitAndClick(
    onClick: () -> Unit,
    waiting: MutableState<Boolean>
) {
    waiting.value = true
    delay(500)
    waiting.value = false

    onClick()
}
