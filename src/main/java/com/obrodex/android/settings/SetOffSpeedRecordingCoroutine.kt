/*
 * Saves the off-speed recording flag through the repository on dispatcher and, only when enabling
 * it, also switches timelapse recording off.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

internal class SetOffSpeedRecordingCoroutine(
    private val settingsManager: SettingsManager,
    private val isEnabled: Boolean
) {

    suspend operator fun invoke() {
        settingsManager.repository.run {
            withContext(dispatcher) {
                setOffSpeedRecording(isEnabled)
            }

            // Enabling off-speed recording turns timelapse recording off
            if (isEnabled) {
                // This second dispatcher switch runs after the off-speed flag is stored; disabling
                // off-speed leaves timelapse recording as it was.
                withContext(dispatcher) {
                    setTimelapseRecording(false)
                }
            }
        }
    }
}
