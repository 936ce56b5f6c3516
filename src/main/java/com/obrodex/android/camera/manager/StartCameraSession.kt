/*
 * Starts or refreshes the camera session for a new set of output surfaces under the manager's
 * mutex. The pipeline is rebuilt only when it is missing or when the camera, restart flag,
 * rotation, crop aspect or color settings differ; otherwise it is reused. The outputs are then
 * configured, stored settings are re-applied and the output list is published.
 */
package com.obrodex.android.camera.manager

import com.obrodex.android.utils.entity.ColorSpaceProfile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import unnamed.PipelineOutput
import unnamed.CameraSettings2

internal suspend fun CameraManager2.startCameraSession(
    outputs: List<PipelineOutput>,
    cameraSettings: CameraSettings2?,
    outputColorSpaceProfile: ColorSpaceProfile,
    globalRotation: Int,
    cropAspectRatio: Float?,
    isLutRequired: Boolean,
) {
    mutex.withLock {
        // Any invalid surface aborts the whole call, leaving the outputs and the published list
        // untouched.
        if (outputs.any { !it.surface.isValid }) return@withLock
        val currentCamera = selectedCamera
        if (currentCamera != null) {
            // The widest surface sets the preview size; an empty outputs list passes the check
            // above, and maxBy then throws.
            previewSize = outputs.maxBy { it.surfaceSize.width }.surfaceSize
            val settingsStore = buildSessionConfig(currentCamera, cameraSettings)
            val pl = pipeline
            // Rebuild the pipeline when it is missing or its configuration no longer matches
            if (pl == null ||
                pl.cameraInfo.cameraId != currentCamera.cameraId ||
                pl.needsRestart ||
                pl.rotation != globalRotation ||
                pl.cropAspectRatio != cropAspectRatio ||
                pl.colorSpaceProfile != outputColorSpaceProfile ||
                pl.inputColorSpace != colorSpace.value
            ) {
                initializePipeline(currentCamera, outputColorSpaceProfile)
            }
            pendingCameras.clear()
            pendingCameras.addAll(outputs)
            val activePipeline = pipeline!!
            activePipeline.configureOutputs(pendingCameras, globalRotation, cropAspectRatio, isLutRequired, settingsStore)
            setNoiseReduction(noiseReductionOn)
            setVideoStabilization(videoStabilizationOn)
            setExposureLock(exposureLocked)

            applyDefaults()
            applyVideoSettings()
            activePipeline.setLut(lutTable)
        }
        // Runs even without a selected camera and publishes whatever pendingCameras last held.
        outputsFlow.update { pendingCameras.toList() }
    }
}
