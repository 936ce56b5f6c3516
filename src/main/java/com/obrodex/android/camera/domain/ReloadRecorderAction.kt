/*
 * Restarts recording in three steps: close the recorder holder, wait up to a second for an audio
 * frame that is still being processed, then try to reconfigure an attached recorder in place. If
 * nothing was attached, or reconfiguration fails, the surfaces are cleared and the controller is
 * configured again before the session starts fresh.
 */
package com.obrodex.android.camera.domain

import kotlinx.coroutines.delay

internal suspend fun VideoSession.reloadRecorderAction() {
    this.camera.recorderHolder.close()

    val wasRecording = this.activeRecorder?.isAttached == true

    this.surfaces.surfaceCount = -1

    if (!wasRecording) {
        this.surfaces.outputSurface = null
        this.surfaces.previewSurface = null
        this.surfaces.recordSurface = null
    }

    // Give an audio frame still being processed up to a second to finish
    val startedWaitingTime = System.currentTimeMillis()
    while (this.camera.audioSettings.isProcessingFrame.value) {
        // Polls every 50 ms and gives up after 1000 ms, even if the frame is still processing.
        if (System.currentTimeMillis() - startedWaitingTime < 1000L) delay(50)
        else break
    }

    var shouldStopRecording = true
    if (wasRecording) {
        val videoConfig = this.sessionConfig.videoConfigs.first()
        val numSurfaces = this.camera.surfaceList()
        val audioConfig = this.sessionConfig.audioConfigs.last()
        // If reconfigure returns true, recording keeps running; if it returns false, the code
        // stops and rebuilds.
        shouldStopRecording = !this.sessionConfigurator.reconfigure(videoConfig, numSurfaces, audioConfig, recordSize, false)
    }

    if (shouldStopRecording) {
        if (wasRecording) {
            this.recorderModel.stop()
            delay(500)
        }

        this.surfaces.outputSurface = null
        this.surfaces.previewSurface = null
        this.surfaces.recordSurface = null
        this.configureController()
        this.startSession()
    } else {
        this.startSession()
    }
}
