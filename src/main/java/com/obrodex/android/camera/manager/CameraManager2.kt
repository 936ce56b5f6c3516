package com.obrodex.android.camera.manager

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.view.Surface
import com.obrodex.android.camera.pipeline.CameraPipeline
import com.obrodex.android.utils.entity.CameraOutputType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock

// The bodies of coroutines that CameraManager2 (CameraManager2.java) launches on its scope.

    internal suspend fun CameraManager2.collectPipelineState(pipeline: CameraPipeline) {
        pipeline.sessionController.stateController.cameraState.collect { state ->
            onSessionState(state)
        }
    }

    internal suspend fun CameraManager2.collectPipelineConfiguration(pipeline: CameraPipeline) {
        pipeline.sessionController.stateController.settingsState.collect { configuration ->
            sessionSettingsState.value = configuration
        }
    }

    internal suspend fun CameraManager2.awaitReadyBlock(): Boolean {
        // Suspends until the ready flag turns true
        return (readyState as kotlinx.coroutines.flow.StateFlow<Boolean>).first { it }
    }

    internal suspend fun CameraManager2.replacePreviewSurfaceBlock(surface: Surface) {
        run {
            mutex.withLock {
                val pipeline = pipeline ?: return@withLock
                // With no pipeline, or an inactive one, the new surface is dropped without being
                // stored.
                if (!pipeline.active) return@withLock
                pipeline.previewRenderer.setOutputSurface(surface, CameraOutputType.PREVIEW)
            }
        }
    }

    internal suspend fun CameraManager2.closeCameraBlock() {
        run {
            mutex.withLock {
                val pipeline = pipeline ?: return@withLock
                pipeline.previewRenderer.requestRelease()
                for (renderer in pipeline.recordRenderers) {
                    val message = renderer.renderHandler.obtainMessage(1)
                    renderer.renderHandler.sendMessage(message)
                    // block() waits until each renderer opens its condition, so every renderer has
                    // handled the message before the session is closed; a renderer that never
                    // opens it keeps this call, and the mutex, waiting.
                    renderer.drawCondition.block()
                }
                // The session closes only after the preview renderer has stopped and all renderers
                // have drained, and the pipeline is marked inactive last.
                pipeline.sessionController.stopCamera()
                pipeline.active = false
            }
        }
    }

    internal suspend fun CameraManager2.setApertureBlock(aperture: Float) {
        run {
            mutex.withLock {
                val capabilities = selectedCamera
                // Apertures not listed in the capabilities are ignored, and the list is matched by
                // exact float equality.
                if (capabilities != null && capabilities.apertures.isNotEmpty() &&
                    capabilities.apertures.contains(aperture)
                ) {
                    pipeline?.cameraSession?.setManualExposure(aperture = aperture)
                    // The value is published and auto aperture turned off even when no pipeline
                    // exists.
                    apertureState.value = aperture
                    autoApertureState.value = false
                    isAutoAperture = false
                }
            }
        }
    }

    internal suspend fun CameraManager2.enableAudioRestrictionsBlock() {
        run {
            mutex.withLock {
                val camera = pipeline?.sessionController ?: return@withLock
                try {
                    // With no open device this does nothing; errors are only logged.
                    val cameraDevice = camera.stateController.cameraDevice ?: return@withLock
                    val mode = CameraDevice.AUDIO_RESTRICTION_VIBRATION_SOUND
                    cameraDevice.setCameraAudioRestriction(mode)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    internal suspend fun CameraManager2.disableAudioRestrictionsBlock() {
        run {
            mutex.withLock {
                val camera = pipeline?.sessionController ?: return@withLock
                try {
                    val cameraDevice = camera.stateController.cameraDevice ?: return@withLock
                    val mode = CameraDevice.AUDIO_RESTRICTION_NONE
                    cameraDevice.setCameraAudioRestriction(mode)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

/** The camera the manager has selected, or null before the camera list is read. */
internal val CameraManager2.selectedCamera: unnamed.BmdCamera?
    get() = currentCameraState.value as unnamed.BmdCamera?

/** The manager's camera is open from the device opening until it closes again. */
internal fun CameraManager2.onSessionState(state: com.obrodex.android.camera.CameraStateController.CameraState) {
    cameraOpenState.value = state != com.obrodex.android.camera.CameraStateController.CameraState.CLOSED
}

/** Camera work that fails is printed; the manager keeps running. */
internal fun printingExceptionHandler(): kotlinx.coroutines.CoroutineExceptionHandler =
    kotlinx.coroutines.CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    /** Focus assist: the coloured-lines switch, the level and the line colour; an argument left null keeps the current value. */
    internal fun CameraManager2.updateFocusAssist(coloredLines: Boolean? = null, level: Float? = null, color: Int? = null) {
        val mask = (if (coloredLines == null) 1 else 0) or (if (level == null) 2 else 0) or (if (color == null) 4 else 0)
        CameraManager2.`setFocusAssist$default`(this, coloredLines ?: false, level ?: 0.0f, color ?: 0, mask)
    }

// What startCameraSession reads on the manager and its pipeline.

    internal fun CameraManager2.buildSessionConfig(camera: unnamed.BmdCamera, settings: unnamed.CameraSettings2?) =
        CameraManager2.`access$buildSessionConfig`(this, camera, settings)

    internal fun CameraManager2.initializePipeline(camera: unnamed.BmdCamera, profile: com.obrodex.android.utils.entity.ColorSpaceProfile?) =
        CameraManager2.`access$initializePipeline`(this, camera, profile)

    /** The outputs of the session being started: the manager's outputs list. */
    @Suppress("UNCHECKED_CAST")
    internal val CameraManager2.pendingCameras: ArrayList<unnamed.PipelineOutput>
        get() = outputs as ArrayList<unnamed.PipelineOutput>

    /** A pipeline that cancelPending flagged, or whose camera was closed, is built again on the next session start. */
    internal val com.obrodex.android.camera.pipeline.GraphicCameraPipeline.needsRestart: Boolean
        get() = cancelled || !active

    /** The rotation configureOutputs was last given (held in streamCount). */
    internal val com.obrodex.android.camera.pipeline.GraphicCameraPipeline.rotation: Int
        get() = streamCount

    /** The crop aspect ratio configureOutputs was last given (held in targetFrameRate). */
    internal val com.obrodex.android.camera.pipeline.GraphicCameraPipeline.cropAspectRatio: Float?
        get() = targetFrameRate

    internal val com.obrodex.android.camera.pipeline.GraphicCameraPipeline.colorSpaceProfile
        get() = outputColorSpace

    internal val com.obrodex.android.camera.pipeline.GraphicCameraPipeline.inputColorSpace
        get() = colorSpace

    /** Video stabilization on the session, as far as the camera and the preview size allow it. */
    internal fun CameraManager2.setVideoStabilization(enabled: Boolean) {
        videoStabilizationOn = enabled
        val camera = selectedCamera ?: return
        pipeline?.cameraSession?.setVideoStabilization(resolveCropMode(enabled, camera), true)
    }

    /** Holds or releases the auto-exposure lock on the running session. */
    internal fun CameraManager2.setExposureLock(locked: Boolean) {
        exposureLocked = locked
        exposureLockState.value = locked
        pipeline?.cameraSession?.let { session ->
            session.requestBuilder?.set(android.hardware.camera2.CaptureRequest.CONTROL_AE_LOCK, locked)
            session.refreshRequest()
        }
    }

    /** Hands the stored focus-assist and zebra values to the new pipeline's preview renderer. */
    internal fun CameraManager2.applyDefaults() {
        CameraManager2.`setFocusAssist$default`(this, false, 0.0f, 0, 7)
        CameraManager2.`setZebra$default`(this, 0.0f, 0, 6)
    }

    /** The record output follows the stored outputs switch (off while recording is disabled). */
    internal fun CameraManager2.applyVideoSettings() = setOutputsEnabled(outputsEnabled)
