/*
 * Copies each non-null camera state from the camera manager into the model's flows (shutter modes,
 * supported items and three feature flags), while a null state leaves the earlier values in place.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.FlickerFreeShutterMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun CameraModel.observeCameraState() {
    cameraManager.cameraStateFlow.collectLatest { cameraState ->
        if (cameraState == null) return@collectLatest

        // OFF is filtered out, so a camera reporting only OFF leaves this list empty.
        flickerFreeShutterModesFlow.update {
            cameraState.flickerFreeShutterModes.filter { it != FlickerFreeShutterMode.OFF }
        }

        supportedItems.setValues(cameraState.supportedItems)

        primaryFeatureFlow.value = cameraState.primaryFeatureEnabled
        secondaryFeatureFlow.value = cameraState.secondaryFeatureEnabled
        tertiaryFeatureFlow.value = cameraState.tertiaryFeatureEnabled
    }
}
