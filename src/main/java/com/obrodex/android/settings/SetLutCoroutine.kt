/*
 * Saves the selected LUT name through the repository, on the caller's context with no switch to
 * dispatcher.
 */
package com.obrodex.android.settings

internal class SetLutCoroutine(private val settingsManager: SettingsManager, private val name: String) {

    suspend operator fun invoke() {
        settingsManager.repository.run {
            setLutSelection(name)
        }
    }
}
