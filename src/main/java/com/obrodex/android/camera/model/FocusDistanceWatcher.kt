package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

/**
 * Watches for focus distance changes and applies them to the camera.
 */
internal class FocusDistanceWatcher(private val model: CameraModel) {
    suspend fun start() {
        // The slider value is divided by 100, e.g. 50 becomes 0.5f, before it reaches the camera.
        model.settingsManager.focusDistanceFlow.collectLatest { sliderValue ->
            val focusDistance = sliderValue / 100f
            model.cameraManager.applyManualControls(focusDistance = focusDistance)
        }
    }
}
