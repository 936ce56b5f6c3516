/*
 * Saves whether the LUT is recorded by passing the flag to the repository's setRecordLut on
 * dispatcher, and the invoking coroutine waits for that write.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

internal class SetRecordLutCoroutine(
    private val settingsManager: SettingsManager,
    private val isEnabled: Boolean
) {

    suspend operator fun invoke() {
        settingsManager.repository.run {
            withContext(dispatcher) {
                setRecordLut(isEnabled)
            }
        }
    }
}
