/*
 * Delegates to the settings manager's orientation-lock toggle, always passing 0.
 */
package com.obrodex.android.settings

internal class SettingsManagerToggleLockCurrentOrientation(private val settingsManager: SettingsManager) {
    suspend operator fun invoke() = settingsManager.toggleLockCurrentOrientation(0)
}
