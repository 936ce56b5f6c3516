/*
 * Dispatches a remote write request on the settings preset property to the matching preset
 * operation. Add reads only presetNewName, while update, select and delete read only
 * currentPreset, and rename reads both to turn the current name into the new one. Select and
 * delete go through the model's own methods, and the other actions call presetRegistry directly.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl

internal suspend fun PresetsModel.handleWritePresetRequest(
    presetRequest: CameraControl.SettingsPresetProperty,
) {
    // Any action outside these five falls to the empty else branch and changes nothing.
    when (presetRequest.action) {
        CameraControl.SettingsPresetAction.ADD_PRESET_ACTION -> {
            presetRegistry.saveAsPreset(presetRequest.presetNewName)
        }

        CameraControl.SettingsPresetAction.UPDATE_PRESET_ACTION -> {
            presetRegistry.updatePreset(presetRequest.currentPreset)
        }

        CameraControl.SettingsPresetAction.SELECT_PRESET_ACTION -> {
            selectPreset(presetRequest.currentPreset)
        }

        CameraControl.SettingsPresetAction.DELETE_PRESET_ACTION -> {
            deletePreset(presetRequest.currentPreset)
        }

        CameraControl.SettingsPresetAction.RENAME_PRESET_ACTION -> {
            presetRegistry.editPresetName(
                presetRequest.currentPreset,
                presetRequest.presetNewName
            )
        }

        else -> {}
    }
}
