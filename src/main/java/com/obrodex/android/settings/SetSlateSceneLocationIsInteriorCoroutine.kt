/*
 * Records whether the slate's scene location is interior by passing the Boolean to the
 * repository's setSlateSceneLocationIsInterior on dispatcher, and suspends the caller until the
 * write completes.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

internal class SetSlateSceneLocationIsInteriorCoroutine(
    private val settingsManager: SettingsManager,
    private val slateSceneLocationIsInterior: Boolean
) {

    suspend operator fun invoke() {
        settingsManager.repository.run {
            withContext(dispatcher) {
                setSlateSceneLocationIsInterior(slateSceneLocationIsInterior)
            }
        }
    }
}
