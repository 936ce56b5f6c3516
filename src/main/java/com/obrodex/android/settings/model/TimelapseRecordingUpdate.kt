/*
 * Saves the timelapse recording flag to the settings store when executed.
 */
package com.obrodex.android.settings.model

class TimelapseRecordingUpdate(
    private val model: SettingsModel,
    private val isEnabled: Boolean
) {
    suspend fun execute() {
        model.settingsStore.setTimelapseRecording(isEnabled)
    }
}
