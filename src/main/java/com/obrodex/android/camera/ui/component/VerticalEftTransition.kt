/*
 * Flags a transition while an option is selected and clears it after the wait; no selection sets
 * the flag false immediately.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obrodex.android.ui.entity.EftOption
import kotlinx.coroutines.delay

private suspend fun verticalEftTransition(
    selected: State<EftOption?>,
    isTransitioning: MutableState<Boolean>
) {
    isTransitioning.value = selected.value != null
    if (isTransitioning.value) {
        // 160 * 1.2 gives a 192 ms wait.
        delay((160 * 1.2).toLong())
        isTransitioning.value = false
    }
}
