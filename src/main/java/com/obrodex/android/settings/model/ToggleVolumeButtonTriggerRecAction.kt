/*
 * Sets the volume-button record trigger in the settings store to the negation of the
 * function-button flow value.
 */
package com.obrodex.android.settings.model

class ToggleVolumeButtonTriggerRecAction(
    private val model: SettingsModel
) {
    suspend operator fun invoke() {
        model.settingsStore.setVolumeBtnTriggerRecord(
            !model.fnButtonFunctionFlow.value
        )
    }
}
