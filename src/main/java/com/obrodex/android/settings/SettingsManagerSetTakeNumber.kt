/*
 * Keeps a take number in the range 1 to 99 and stores it through the repository on its dispatcher.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class SettingsManagerSetTakeNumber(private val takeNumber: Int, private val settingsManager: SettingsManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Out-of-range values wrap to the far end: 0 becomes 99 and 100 becomes 1.
        val value = when {
            takeNumber < 1 -> 99
            takeNumber > 99 -> 1
            else -> takeNumber
        }
        val repository = settingsManager.repository
        val dispatcher = settingsManager.repository.dispatcher
        withContext(dispatcher) {
            repository.setTakeNumber(value)
        }
    }
}
