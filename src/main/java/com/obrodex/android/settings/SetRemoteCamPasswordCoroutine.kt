/*
 * Saves the remote camera password through the repository on dispatcher, then emits the same value
 * on the manager's remoteCamPasswordFlow.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

internal class SetRemoteCamPasswordCoroutine(
    private val settingsManager: SettingsManager,
    private val value: String
) {

    suspend operator fun invoke() {
        settingsManager.repository.run {
            withContext(dispatcher) {
                setRemoteCamPassword(value)
            }

            // The emit runs only after the write returns, so collectors hear of a value that has
            // already been stored.
            settingsManager.remoteCamPasswordFlow.emit(value)
        }
    }
}
