/*
 * Keeps at most one set of ten per-setting forwarding coroutines, tracked in pendingUpdates, alive
 * while both link checks pass, rebuilding it on each repository emission.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Watches [CameraStateRepository] and [LinkedRepository]. On every change the linked-controller
 * collectors are cancelled and, while the controller is linked and the camera state reports it
 * as linked, started again.
 */
internal suspend fun RemoteControllerSlateModel.collectLinkedState() {
    val hw = remoteController.cineAppRemote

    // The merged values are ignored; each emission only triggers a fresh read of both current
    // values below.
    merge(hw.CameraStateRepository, hw.LinkedRepository)
        .collectLatest {
            val isLinked = hw.LinkedRepository.flow.value
            // Camera state is read only when linked; otherwise state is null and the else branch
            // runs.
            val state = if (isLinked) hw.CameraStateRepository.flow.value else null
            if (state?.isLinked == true) {
                // The old jobs are cancelled and removed before relaunching, so a repeated linked
                // emission doesn't pile up a second set.
                pendingUpdates.forEach { it.cancel() }
                pendingUpdates.clear()
                // These jobs run in scope, not in this collectLatest block, so only the explicit
                // cancel calls stop them.
                pendingUpdates.add(scope.launch {
                    collectIso()
                })
                pendingUpdates.add(scope.launch {
                    collectExposureText()
                })

                pendingUpdates.add(scope.launch {
                    collectShutterSpeed()
                })
                pendingUpdates.add(scope.launch {
                    collectExposureLocked()
                })
                pendingUpdates.add(scope.launch {
                    collectOpenGate()
                })
                pendingUpdates.add(scope.launch {
                    collectTimelapseRecording()
                })
                pendingUpdates.add(scope.launch {
                    collectAspectRatio()
                })
                pendingUpdates.add(scope.launch {
                    collectPlaybackFrameRate()
                })
                pendingUpdates.add(scope.launch {
                    collectOffSpeedFrameRate()
                })
                pendingUpdates.add(scope.launch {
                    collectOffSpeedEnabled()
                })
            } else {
                pendingUpdates.forEach { it.cancel() }
                pendingUpdates.clear()
            }
        }
}
