/*
 * Stores the noise reduction flag on the camera manager, then applies it to the preview processor.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.CameraOutputType

internal suspend fun CameraModel.applyNoiseReduction(enabled: Boolean) {
    cameraManager.noiseReductionEnabled = enabled
    // Without a pipeline, only the stored flag changes.
    cameraManager.pipeline?.let { it.processor.setNoiseReduction(enabled, CameraOutputType.PREVIEW) }
}
