/*
 * Sends a linked command from the local source carrying the current metering mode and no value,
 * whatever flag it is called with.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import com.obrodex.android.remote.control.model.LinkedSourceType

internal class SettingsFlagCollector(
    private val model: RemoteControllerCameraModel,
) {
    suspend operator fun invoke(enabled: Boolean) {
        model.remoteCommands.sendLinked(
            LinkedSourceType.LOCAL,
            model.currentMeteringMode(),
        )
    }
}
