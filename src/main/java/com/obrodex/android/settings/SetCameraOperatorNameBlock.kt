/*
 * Holds one camera operator name and writes it to the settings repository when invoked.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.withContext

class SetCameraOperatorNameBlock internal constructor(
    private val manager: SettingsManager,
    private val cameraOperatorName: String,
) {
    /**
     * The name is passed as given, on the repository's dispatcher.
     */
    suspend operator fun invoke(): Unit = withContext(manager.repository.dispatcher) {
        manager.repository.setCameraOperatorName(cameraOperatorName)
    }
}
