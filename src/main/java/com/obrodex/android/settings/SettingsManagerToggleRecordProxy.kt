/*
 * Delegates directly to the settings manager's record proxy toggle.
 */
package com.obrodex.android.settings

internal class SettingsManagerToggleRecordProxy(private val settingsManager: SettingsManager) {
    suspend operator fun invoke() = settingsManager.toggleRecordProxy()
}
