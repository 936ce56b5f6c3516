/*
 * Emits a connection-lost event through the sync config, naming the camera by its cached name, or
 * "-" when that UUID has none.
 */
package com.obrodex.android.media.model

import java.util.UUID
import unnamed.ControllerConnectionLost

internal class SubordinateConnectionLostAction(
    private val model: RemoteSyncModel,
    private val uuid: UUID
) {

    suspend operator fun invoke() {
        val config = model.syncConfig
        val cameraName = model.mediaSyncStates[uuid] ?: "-"
        config.emitTo(ControllerConnectionLost(cameraName.toString()))
    }
}
