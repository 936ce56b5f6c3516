/*
 * Asks the model's preset manager to update the preset named when this action was built.
 */
package com.obrodex.android.settings.model

class UpdatePresetAction(
    private val model: SettingsModel,
    private val name: String
) {
    suspend operator fun invoke() {
        model.presetManager.updatePreset(name)
    }
}
