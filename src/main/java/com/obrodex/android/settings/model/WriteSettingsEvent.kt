package com.obrodex.android.settings.model

import java.util.UUID

/**
 * A camera's answer to a settings write that needs the user's word: [message] says why, and
 * [onConfirm] or [onCancel] sends the user's choice back to the camera that asked.
 */
class WriteSettingsEvent(
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val message: String,
)

/** Tells the camera [uuid] to go on with the write it asked to confirm. */
internal fun RemoteControllerSettingsModel.confirmWriteSettings(uuid: UUID) {
    remoteController.confirmWriteSettings(uuid, true)
}

/** Tells the camera [uuid] not to go on with the write it asked to confirm. */
internal fun RemoteControllerSettingsModel.rejectWriteSettings(uuid: UUID) {
    remoteController.confirmWriteSettings(uuid, false)
}
