/*
 * Stores the given day flag for the slate scene through the settings manager's repository.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SettingsManagerSetSlateSceneTimeOfDayIsDay(private val settingsManager: SettingsManager, private val slateSceneTimeOfDayIsDay: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = settingsManager.repository
        val dispatcher = settingsManager.repository.dispatcher
        // The write runs on the repository's own dispatcher, and the caller suspends until it
        // finishes.
        withContext(dispatcher) {
            repository.setSlateSceneTimeOfDayIsDay(slateSceneTimeOfDayIsDay)
        }
    }
}
