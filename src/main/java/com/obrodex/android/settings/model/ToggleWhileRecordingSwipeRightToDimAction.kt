/*
 * Sets swipe-right-to-dim while recording in the settings store to the negation of the record
 * proxy flow value.
 */
package com.obrodex.android.settings.model

class ToggleWhileRecordingSwipeRightToDimAction(
    private val model: SettingsModel
) {
    suspend operator fun invoke() {
        model.settingsStore.setWhileRecordingSwipeRightToDim(
            !model.recordProxyFlow.value
        )
    }
}
