/*
 * On each true success value, unless effects are disabled, applies the stored focus distance,
 * enabling it only when the focus distance setting is on.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraModel.observeSuccessFlow() {
    successFlow.collectLatest { success ->
        if (success && !settings.disableEffects.value) {
            if (settings.focusDistanceEnabled.value) {
                applyFocusDistance(true, settings.focusDistance.value.toFloat())
            } else {
                applyFocusDistance(false, settings.focusDistance.value.toFloat())
            }
        }
    }
}
