/*
 * Hands each camera state to applyCameraState; collectLatest cancels any run still pending when a
 * newer state arrives.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraScreenViewModel.collectCameraState() {
    cameraStateSource.stateFlow.collectLatest { applyCameraState(it) }
}
