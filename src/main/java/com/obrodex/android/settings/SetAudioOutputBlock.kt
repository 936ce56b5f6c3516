/*
 * Holds one audio output string and passes it unchanged to the settings repository when invoked.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

class SetAudioOutputBlock internal constructor(
    private val manager: SettingsManager,
    private val output: String,
) {
    /**
     * The string is not checked here.
     */
    suspend operator fun invoke(): Unit = withContext(manager.repository.dispatcher) {
        manager.repository.setAudioOutput(output)
    }
}
