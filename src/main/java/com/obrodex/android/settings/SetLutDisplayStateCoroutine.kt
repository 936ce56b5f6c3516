/*
 * Turns LUT display on or off by calling the repository's setDisplayLut on dispatcher, so the
 * calling coroutine suspends until that write finishes.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

internal class SetLutDisplayStateCoroutine(
    private val settingsManager: SettingsManager,
    private val isOn: Boolean
) {

    suspend operator fun invoke() {
        settingsManager.repository.run {
            withContext(dispatcher) {
                setDisplayLut(isOn)
            }
        }
    }
}
