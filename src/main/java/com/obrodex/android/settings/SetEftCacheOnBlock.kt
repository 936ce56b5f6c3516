/*
 * Holds one on/off flag and passes it to the repository's setEftCacheOn when invoked.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

class SetEftCacheOnBlock internal constructor(
    private val manager: SettingsManager,
    private val isOn: Boolean,
) {
    /**
     * Runs on the repository's dispatcher.
     */
    suspend operator fun invoke(): Unit = withContext(manager.repository.dispatcher) {
        manager.repository.setEftCacheOn(isOn)
    }
}
