/*
 * Reads one exposure value and, the first time that value differs from the default, selects the
 * exposure control through cuiController and notifies its listener. The default is 1.0 under auto
 * exposure, else the lower bound of the exposure range.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.first

suspend fun CameraScreenViewModel.syncExposureControl() {
    val exposureValueFlow = cameraState.exposureValue()

    // first() suspends until the flow emits and then reads only that one value.
    val value = exposureValueFlow.first()
    val defaultValue = if (cameraState.isAutoExposure().value) {
        1.0f
    } else {
        cameraState.exposureRange().value.lower
    }
    // Selects the exposure control once the value has left its default
    if (needsExposureSync && value != defaultValue) {
        val controller = cuiController
        val controlState = controller.controlState
        // An already selected control is left alone, but the sync flag is still cleared below.
        if (!controlState.value.selected) {
            // Other selections are cleared first. The new state is then saved as lastState before
            // the listener sees it.
            controller.clearSelection()
            controlState.value = controlState.value.copy(selected = true)
            controller.lastState = controlState.value
            val state = controlState.value
            controller.listener.onStateChanged(state)
        }
        // Cleared only when the value differs, so a call that still sees the default keeps the
        // sync pending.
        needsExposureSync = false
    }
}
