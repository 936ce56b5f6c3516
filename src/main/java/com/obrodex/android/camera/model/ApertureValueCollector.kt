/*
 * Sends one aperture value as a linked command tagged with the local source, together with the
 * metering mode read at the moment of sending.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import com.obrodex.android.remote.control.model.LinkedSourceType

internal class ApertureValueCollector(
    private val model: RemoteControllerCameraModel,
) {
    suspend operator fun invoke(value: Float) {
        model.remoteCommands.sendLinked(
            LinkedSourceType.LOCAL,
            model.currentMeteringMode(),
            value,
        )
    }
}
