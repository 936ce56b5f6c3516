package com.obrodex.android.camera.manager

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.view.Surface
import com.obrodex.android.camera.pipeline.CameraPipeline
import com.obrodex.android.utils.entity.CameraOutputType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock

class CameraManager2 {

    private suspend fun collectPipelineState(pipeline: CameraPipeline) {
        pipeline.sessionController.state.collect { state ->
            onSessionState(state)
        }
    }

    private suspend fun collectPipelineConfiguration(pipeline: CameraPipeline) {
        pipeline.sessionController.configuration.collect { configuration ->
            _settingsFlow.value = configuration
        }
    }

    fun awaitReady(): Boolean {
        // Blocks until the ready flag turns true
        return runBlocking { _readyFlow.first { it } }
    }

    fun replacePreviewSurface(surface: Surface) {
        runBlocking {
            mutex.withLock {
                val pipeline = pipeline ?: return@withLock
                // With no pipeline, or an inactive one, the new surface is dropped without being
                // stored.
                if (!pipeline.active) return@withLock
                pipeline.previewRenderer.setSurface(surface, CameraOutputType.PREVIEW)
            }
        }
    }

    fun closeCamera() {
        runBlocking {
            mutex.withLock {
                val pipeline = pipeline ?: return@withLock
                pipeline.previewRenderer.stop()
                for (renderer in pipeline.renderers) {
                    val message = renderer.renderHandler.obtainMessage(1)
                    renderer.renderHandler.sendMessage(message)
                    // block() waits until each renderer opens its condition, so every renderer has
                    // handled the message before the session is closed; a renderer that never
                    // opens it keeps this call, and the mutex, waiting.
                    renderer.drawCondition.block()
                }
                // The session closes only after the preview renderer has stopped and all renderers
                // have drained, and the pipeline is marked inactive last.
                pipeline.sessionController.close()
                pipeline.active = false
            }
        }
    }

    fun setAperture(aperture: Float) {
        runBlocking {
            mutex.withLock {
                val capabilities = cameraCapabilities.value
                // Apertures not listed in the capabilities are ignored, and the list is matched by
                // exact float equality.
                if (capabilities != null && capabilities.apertureSupported &&
                    capabilities.availableApertures.contains(aperture)
                ) {
                    pipeline?.sessionController?.updateLens(aperture = aperture)
                    // The value is published and auto aperture turned off even when no pipeline
                    // exists.
                    _apertureFlow.value = aperture
                    _autoApertureFlow.value = false
                    isAutoAperture = false
                }
            }
        }
    }

    fun enableAudioRestrictions() {
        runBlocking {
            mutex.withLock {
                val camera = pipeline?.sessionController ?: return@withLock
                try {
                    // With no open device this does nothing; errors are only logged.
                    val cameraDevice = camera.deviceHolder.cameraDevice ?: return@withLock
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

    fun disableAudioRestrictions() {
        runBlocking {
            mutex.withLock {
                val camera = pipeline?.sessionController ?: return@withLock
                try {
                    val cameraDevice = camera.deviceHolder.cameraDevice ?: return@withLock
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
}
