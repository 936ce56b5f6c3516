/*
 * Emits a settings-write prompt whose confirm and cancel callbacks accept or reject the write for
 * the given remote UUID.
 */
package com.obrodex.android.settings.model

import java.util.UUID

internal suspend fun RemoteControllerSettingsModel.emitWriteSettingsEvent(message: String, uuid: UUID) {
    requests.emit(
        WriteSettingsEvent(
            onConfirm = { confirmWriteSettings(uuid) },
            onCancel = { rejectWriteSettings(uuid) },
            message = message
        )
    )
}
