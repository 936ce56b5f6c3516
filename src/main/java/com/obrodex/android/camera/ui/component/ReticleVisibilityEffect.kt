package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import com.obrodex.android.ui.entity.ReticleState
import kotlinx.coroutines.delay
import reticle.ReticleUiState

/**
 * Always shows the reticle first, so even an inactive state flashes it for the 16 ms delay.
 */
private suspend fun reticleVisibilityEffect(
    state: ReticleUiState,
    isReticleVisible: MutableState<Boolean>
) {
    isReticleVisible.value = true
    // An active feature other than WB keeps the reticle shown; otherwise it is hidden again after a short flash
    if (!state.isFeatureActive || state.feature == ReticleState.Feature.WB) {
        delay(16)
        isReticleVisible.value = false
    }
}
