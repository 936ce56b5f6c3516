/*
 * Stores the production name as given by calling the repository's setProductionName on dispatcher,
 * and suspends the caller until the write finishes.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

internal class SetProductionNameCoroutine(
    private val settingsManager: SettingsManager,
    private val productionName: String
) {

    suspend operator fun invoke() {
        settingsManager.repository.run {
            withContext(dispatcher) {
                setProductionName(productionName)
            }
        }
    }
}
