/*
 * Writes the negation of the model's upload status flow value through the model's
 * save-location-to-clip setter.
 */
package com.obrodex.android.settings.model

class ToggleSaveLocationDataAction(
    private val model: SettingsModel
) {
    suspend operator fun invoke() {
        val set = !model.uploadStatusFlow.value
        model.setSaveLocationDataToClip(set)
    }
}
