/*
 * Delegates to the settings manager, always passing false for timelapse recording.
 */
package com.obrodex.android.settings

internal class SettingsManagerSetTimelapseRecording(private val settingsManager: SettingsManager) {
    suspend operator fun invoke() = settingsManager.setTimelapseRecording(false)
}
