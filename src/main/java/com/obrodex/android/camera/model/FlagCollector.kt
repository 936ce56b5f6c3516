/*
 * Each true flag waits for camera settings to load, picks a camera from the selected lens, and
 * sends camera settings built from those settings to the camera manager.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.FlowCollector
import unnamed.selectBackCamera

class FlagCollector : FlowCollector<Boolean> {
    lateinit var cameraModel: CameraModel

    override suspend fun emit(value: Boolean) {
        applyFlag(value)
    }

    private suspend fun applyFlag(value: Boolean) {
        val cm = cameraModel
        // A false value returns here, before any wait on settings loading.
        value.takeIf { it } ?: return
        cm.awaitSettingsLoaded()

        val settings = cm.settingsState
        val cameraManager = cm.cameraManager
        // If settingsState is still null after loading, neither the camera id nor the settings
        // change.
        settings?.let { activeSettings ->
            val lens = activeSettings.selectedLens
            // A blank lens falls back to the back camera chosen from the full camera list.
            if (lens.isBlank()) {
                val defaultCamera = selectBackCamera(cameraManager.getCameraList())
                cm.applyCameraId(defaultCamera.cameraId)
            } else {
                val parsedId = cm.parseCameraId(lens)
                val camera = cm.findCameraIdOrDefault(parsedId, -1)
                cm.applyCameraId(camera.cameraId)
            }
            val cameraSettings = cm.buildCameraSettings(activeSettings)
            cameraManager.setCameraSettings(cameraSettings)
        }
    }
}
