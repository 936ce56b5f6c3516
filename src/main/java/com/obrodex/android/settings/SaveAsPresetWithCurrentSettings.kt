/*
 * Turns the current camera settings into a preset, writes it as JSON under an unused file name,
 * records it in the repository and selects it; returns early if file creation yields null.
 */
package com.obrodex.android.settings

import com.obrodex.android.settings.entity.Preset
import unnamed.PresetMedia

internal suspend fun PresetManager.saveAsPresetWithCurrentSettings(name: String) {
    val currentSettings = settingsManager.cameraSettingsFlow.value
    val fileName = getUnusedFileName(name)
    val preset = Preset(currentSettings)
    val content = preset.toJson()
    presetFileStore.createPresetFile(context, fileName, content)?.also {
        presetsRepository.insertOrUpdate(PresetMedia(it.first.toString(), it.second))
    } ?: return

    selectPreset(fileName, emptyList(), emptyList(), emptyList())
}
