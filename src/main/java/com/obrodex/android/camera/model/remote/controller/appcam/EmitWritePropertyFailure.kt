/*
 * Reports a failed property write through the settings repository as an event whose callbacks
 * refresh state or resend the same bytes under the same UUID.
 */
package com.obrodex.android.camera.model.remote.controller.appcam

import bmd.cam_app_control.v5.MainMessages
import java.util.UUID

internal suspend fun RemoteControllerCameraModel.emitWritePropertyFailure(
    writePropertyResponse: MainMessages.WritePropertyResponse,
    uuid: UUID
) {
    settingsRepository.emit(
        WritePropertyFailedEvent(
            message = writePropertyResponse.confirmationMessage,
            refresh = { refreshAppCam() },
            resend = { sendMessage(writePropertyResponse.toByteArray(), uuid = uuid) }
        )
    )
}
