/*
 * Applies focus events to the focus control, gated by the now flow that the repository focus
 * handler sets on autofocus entry and exit.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.ui.entity.Control

internal suspend fun CameraPreviewViewModel.collectState7() {
    cameraState.focusFlow().collect { event: FocusEvent? ->
        when (event) {
            is FocusEvent.Value -> if (!now.value) {
                // Manual focus values reach focusState only while now is false.
                focusState.emit(event)
            }

            is FocusEvent.EnterAutofocus -> controls()[Control.FOCUS]?.value?.enabled?.set(false)
            is FocusEvent.ExitAutofocus -> {
                // On leaving autofocus the control is re-enabled only when the camera can focus
                // and now is false.
                if (cameraState.canFocus()) {
                    controls()[Control.FOCUS]?.value?.enabled
                        ?.set(!now.value)
                }
                Unit
            }

            else -> {}
        }
    }
}
