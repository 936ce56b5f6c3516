/*
 * Stores the requested zoom ratio as the settings manager's zoom factor.
 */
package com.obrodex.android.camera.model

class SetZoomRatioAction(
    private val cameraModel: CameraModel,
    private val ratio: Float,
) {
    suspend fun run() {
        cameraModel.settingsManager.setZoomFactor(factor = ratio)
    }
}
