/*
 * Refreshes the FPS control from the current camera state and settings flag, and does nothing when
 * controlStates has no FPS entry.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.ui.entity.Control

internal fun HdmiOutViewModel.updateFpsControl() {
    val cameraState = cameraStateSource.repository().cameraState().value
    val booleanValue = settings.flag.value
    val mutableState = controlStates[Control.FPS]
    if (mutableState != null) {
        // The control is enabled only while FPS is unlocked and the flag is false, and selection
        // is cleared.
        mutableState.value = mutableState.value.copy(
            isEnabled = !cameraState.fpsLocked && !booleanValue,
            isSelected = false
        )
    }
}
