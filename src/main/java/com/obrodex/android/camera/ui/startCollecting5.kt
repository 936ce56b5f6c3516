/*
 * Collects controller state updates, passing each with controllerState to c_2.D; a newer value
 * cancels unfinished handling.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun CameraScreenViewModel.startCollecting5() {
    cameraController.observeState().collectLatest { cc ->
        androidx.compose.runtime.collection.c_2.D(cc, controllerState, null)
    }
}
