package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import com.obrodex.android.ui.entity.`ReticleState$Feature`
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.ReticleState

// Shows the reticle, then hides it again after a short delay unless it is locked (white balance always hides)
internal suspend fun showReticleBriefly(state: ReticleState, isReticleVisible: MutableState<Boolean>) {
    isReticleVisible.value = true
    // A locked reticle stays shown unless its feature is WB.
    if (!state.isLock || state.feature == `ReticleState$Feature`.WB) {
        // If cancelled during this delay, the reticle is left visible.
        delay(50.toDuration(DurationUnit.MILLISECONDS))
        isReticleVisible.value = false
    }
}
