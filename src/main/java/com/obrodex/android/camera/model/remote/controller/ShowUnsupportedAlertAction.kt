/*
 * Emits one UnsupportedAlertEvent through the camera model's alert forwarder, combining the model
 * name currently in settings with the pair's Int and String and a false flag.
 */
package com.obrodex.android.camera.model.remote.controller

import com.obrodex.android.camera.model.CameraModel
import unnamed.UnsupportedAlertEvent

internal class ShowUnsupportedAlertAction(
    private val cameraModel: CameraModel,
    private val data: Pair<Int, String>,
) {
    suspend operator fun invoke() {
        cameraModel.alertForwarder.emitTo(
            UnsupportedAlertEvent(
                cameraModel.settings.cameraState.modelName.value,
                data.first,
                data.second,
                false,
            ),
        )
    }
}
