/*
 * Stores the scene string by calling the repository's setScene on dispatcher, and suspends the
 * caller until the write completes.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

internal class SetSceneCoroutine(
    private val settingsManager: SettingsManager,
    private val scene: String
) {

    suspend operator fun invoke() {
        settingsManager.repository.run {
            withContext(dispatcher) {
                setScene(scene)
            }
        }
    }
}
