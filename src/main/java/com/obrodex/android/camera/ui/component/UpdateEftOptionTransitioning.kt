/*
 * Sets the transitioning flag while an option is selected and clears it after a fixed delay. A
 * null selection clears it at once.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obrodex.android.ui.entity.EftOption
import kotlinx.coroutines.delay

private suspend fun updateEftOptionTransitioning(
    selected: State<EftOption?>,
    isTransitioning: MutableState<Boolean>
) {
    isTransitioning.value = selected.value != null
    if (isTransitioning.value) {
        // 160 * 1.2 = 192.0, truncated by toLong to 192 milliseconds.
        val transitionDurationMs = (
            160 *
                1.2
            ).toLong()
        delay(transitionDurationMs)
        isTransitioning.value = false
    }
}
