package com.obrodex.android.blackmagiccam.ui

import unnamed.RecordingNavItem
import unnamed.SettingsNavigator
import unnamed.ToggleState
import androidx.compose.runtime.State
import unnamed.emitBoolean

/**
 * Handles changes to the current screen navigation status:
 * - Takes to recording screen while recording
 * - Passes the inverse of the recording state to the navigator's flow
 * - Disables the UI layout state when not recording
 *
 * @param navActions The navigator to update
 * @param localUiLayoutComposition The UI layout state that is disabled when not recording
 * @param isRecording Boolean value for if the user is currently recording
 */
internal fun updateNavigationStatus(
    navActions: SettingsNavigator,
    localUiLayoutComposition: ToggleState,
    isRecording: State<Boolean>
) {
    // On change to recording
    if (isRecording.value) {
        // Navigate to recording
        navActions.setListener(RecordingNavItem.RECORDING)
    }

    // Emits on every call: false while recording, true otherwise.
    emitBoolean(!isRecording.value, navActions.clipsFlow, null)
    if (!isRecording.value) {
        // Nothing here re-enables the layout state when recording starts.
        localUiLayoutComposition.disable()
    }
}
