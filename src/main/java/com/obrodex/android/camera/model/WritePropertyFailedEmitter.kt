/*
 * Turns a failed write-property response into a confirmation request and emits it on the model's
 * confirmations flow, so a listener can offer confirm or cancel. The response's confirmation
 * message becomes the prompt text. Both actions receive the model and the response, and only the
 * cancel action also receives the UUID.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.camera.model.remote.controller.appcam.RemoteControllerCameraModel
import bmd.cam_app_control.v5.MainMessages

import confirmation.ConfirmationRequest

import java.util.UUID

internal class WritePropertyFailedEmitter(
    private val model: RemoteControllerCameraModel,
    private val writePropertyResponse: MainMessages.WritePropertyResponse,
    private val uuid: UUID,
) {
    suspend operator fun invoke() {
        val message = writePropertyResponse.confirmationMessage
        val confirmAction = ConfirmAction(model, writePropertyResponse, 1)
        val cancelAction =
            CancelAction(
                model,
                0,
                writePropertyResponse,
                uuid,
            )
        // The request bundles the two actions and the message; which action runs is left to
        // whoever collects it.
        val request = ConfirmationRequest(
            onConfirm = confirmAction,
            onCancel = cancelAction,
            message = message,
        )
        model.confirmations.emit(request)
    }
}
