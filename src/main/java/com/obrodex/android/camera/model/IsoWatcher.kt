package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

/**
 * Watches for ISO changes and applies them to the camera.
 */
internal class IsoWatcher(private val model: CameraModel) {
    suspend fun start() {
        // ISO is passed through unchanged, unlike focus distance, which is scaled first.
        model.settingsManager.isoFlow.collectLatest { isoValue ->
            model.cameraManager.applyManualControls(iso = isoValue)
        }
    }
}
