/*
 * Invoking this asks the preset manager to save a preset under the name given at construction.
 */
package com.obrodex.android.settings.model

class SavePresetBlock(
    val settingsModel: SettingsModel,
    private val name: String
) {

    suspend operator fun invoke() {
        settingsModel.presetManager.saveAsPreset(name)
    }
}
