/*
 * Holds one remote-camera control type and writes it to the settings repository when invoked.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.RemoteCamControlType
import kotlinx.coroutines.withContext

class SelectRemoteCamTypeBlock internal constructor(
    private val manager: SettingsManager,
    private val type: RemoteCamControlType
) {
    /**
     * The work runs on the repository's dispatcher, so any coroutine context may call this.
     */
    suspend operator fun invoke(): Unit = withContext(manager.repository.dispatcher) {
        manager.repository.setRemoteCamType(type)
    }
}
