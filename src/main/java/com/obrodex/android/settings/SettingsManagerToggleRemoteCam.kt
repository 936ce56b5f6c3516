/*
 * Flips the remote camera setting: reads the manager's current enabled state, negates it, and
 * writes the result through the repository on its dispatcher.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SettingsManagerToggleRemoteCam(private val settingsManager: SettingsManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = settingsManager.repository
        // The state is read before switching dispatchers, so the written value reflects the flag
        // at call time.
        val newState = !settingsManager.isRemoteCamEnabled.value
        val dispatcher = settingsManager.repository.dispatcher
        withContext(dispatcher) {
            repository.setRemoteCamEnabled(newState)
        }
    }
}
