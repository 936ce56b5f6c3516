/*
 * Runs the caller's apply callback, waits, then answers a confirm-write request with a response
 * built from this model's available settings.
 */
package com.obrodex.android.settings.model

import bmd.cam_app_control.v5.MainMessages
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun SettingsModel.onConfirmWriteSettingsRequest(onApply: (() -> Unit)?) {
    modelScope.launch {
        onApply?.invoke()

        // Short pause before answering with the available settings.
        delay(500)

        // The list always holds exactly one entry.
        val msg = MainMessages.ConfirmWriteSettingsResponse.newBuilder()
            .addAllAvailableSettings(listOf(buildAvailableSettings(this@onConfirmWriteSettingsRequest)))
            .build()
        remoteCamRepository.sendConfirmWriteSettingsResponse(msg)
    }
}
