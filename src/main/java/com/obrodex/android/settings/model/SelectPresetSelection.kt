/*
 * Selects a preset, then unselects it if it needs Bluetooth or localization that the device does
 * not support; both checks run, so either one can undo the selection.
 */
package com.obrodex.android.settings.model

internal suspend fun SettingsModel.selectPresetSelection(value: String) {
    // With no camera info yet, an empty AE priority mode list is passed.
    presetManager.selectPreset(
        value,
        modelState.presets.flow.value,
        modelState.presetUris.flow.value,
        modelState.camera.info.flow.value?.aePriorityModes ?: emptyList(),
    )

    if (presetManager.isBluetoothNeededForThisPreset(value)) {
        if (!stateRepository.isBluetoothSupported(context)) {
            presetManager.unselectPreset()
        }
    }

    if (presetManager.isLocalizationNeededForThisPreset(value)) {
        if (!stateRepository.isLocalizationSupported(context)) {
            presetManager.unselectPreset()
        }
    }
}
