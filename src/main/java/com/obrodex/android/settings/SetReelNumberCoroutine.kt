/*
 * Writes the reel number to the repository on dispatcher, passing the Int through unchanged with
 * no range check in this class.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

internal class SetReelNumberCoroutine(
    private val settingsManager: SettingsManager,
    private val reelNumber: Int
) {

    suspend operator fun invoke() {
        settingsManager.repository.run {
            withContext(dispatcher) {
                setReelNumber(reelNumber)
            }
        }
    }
}
