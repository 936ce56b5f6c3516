/*
 * Parses preset text, writes it as JSON to a new file under an unused name, records that file in
 * the repository and selects it; stops without selecting if parsing or file creation yields null.
 */
package com.obrodex.android.settings

import com.obrodex.android.settings.entity.Preset
import unnamed.PresetParser
import unnamed.PresetMedia

internal suspend fun PresetManager.saveAsPresetFromContent(
    content: String,
    name: String,
) {
    val preset = PresetParser.parsePreset(content) ?: return
    val json = preset.toJson()
    val fileName = getUnusedFileName(name)
    presetFileStore.createPresetFile(context, fileName, json)?.also {
        presetsRepository.insertOrUpdate(PresetMedia(it.first.toString(), it.second))
    } ?: return

    selectPreset(fileName, emptyList(), emptyList(), emptyList())
}
