/*
 * Suspending effect that sets isTransitioning true when an EftOption is selected and clears it
 * after 192 ms.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.ui.entity.EftOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private class HorizontalEftOptionsSelectionEffect(
    private val selected: State<EftOption?>,
    private val isTransitioning: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null selection sets the flag false at once and skips the delay. A non-null one holds
        // it true until the delay ends.
        isTransitioning.value = selected.value != null
        // Keep the transition flag set for the length of the animation
        if (isTransitioning.value) {
            delay(192L)
            isTransitioning.value = false
        }
    }
}
