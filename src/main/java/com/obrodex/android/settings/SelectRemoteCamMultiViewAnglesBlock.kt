/*
 * Holds one remote-camera multi-view angle choice and writes it through the settings repository
 * each time it is invoked.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.RemoteCameraMultiViewAngles
import kotlinx.coroutines.withContext

class SelectRemoteCamMultiViewAnglesBlock internal constructor(
    private val manager: SettingsManager,
    private val angles: RemoteCameraMultiViewAngles
) {
    /**
     * Suspends the caller until the repository setter has run on the repository's own dispatcher.
     */
    suspend operator fun invoke(): Unit = withContext(manager.repository.dispatcher) {
        manager.repository.setRemoteCamMultiViewAngles(angles)
    }
}
