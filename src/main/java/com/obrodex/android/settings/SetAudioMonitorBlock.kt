/*
 * Holds one audio-monitor on/off flag and writes it to the settings repository when invoked.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

class SetAudioMonitorBlock internal constructor(
    private val manager: SettingsManager,
    private val isEnabled: Boolean,
) {
    /**
     * The write runs on the repository's dispatcher.
     */
    suspend operator fun invoke(): Unit = withContext(manager.repository.dispatcher) {
        manager.repository.setAudioMonitor(isEnabled)
    }
}
