/*
 * Holds one director name and writes it to the settings repository when invoked.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

class SetDirectorNameBlock internal constructor(
    private val manager: SettingsManager,
    private val directorName: String,
) {
    /**
     * Suspends until the setter finishes on the repository's dispatcher.
     */
    suspend operator fun invoke(): Unit = withContext(manager.repository.dispatcher) {
        manager.repository.setDirectorName(directorName)
    }
}
