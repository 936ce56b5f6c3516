/*
 * Writes the audio output string to the settings store; unlike its sibling blocks, invoke does not
 * suspend.
 */
package com.obrodex.android.settings.model

class SelectAudioOutputBlock(val settingsModel: SettingsModel, val value: String) {

    operator fun invoke() {
        settingsModel.settingsStore.setAudioOutput(value)
    }
}
