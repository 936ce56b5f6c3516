/*
 * Stores the vertical video flag through the repository, suspending the caller while the write
 * runs on the repository's dispatcher.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SettingsManagerSetVerticalMode(private val settingsManager: SettingsManager, private val enable: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = settingsManager.repository
        val dispatcher = settingsManager.repository.dispatcher
        withContext(dispatcher) {
            repository.setVerticalVideo(enable)
        }
    }
}
