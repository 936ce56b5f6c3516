/*
 * Sets isTransitioning to true for 192 ms when selected holds an EftOption, and sets it to false
 * at once when selected is null.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import com.obrodex.android.ui.entity.EftOption
import kotlinx.coroutines.delay
import androidx.compose.runtime.State

internal suspend fun updateEftTransitioning(
    selected: State<EftOption?>,
    isTransitioning: MutableState<Boolean>
) {
    isTransitioning.value = selected.value != null
    if (isTransitioning.value) {
        // If the coroutine is cancelled during this delay, the flag stays true.
        delay(192L)
        isTransitioning.value = false
    }
}
