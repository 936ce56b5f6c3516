/*
 * Suspending invoke saves the built-in microphone string to the settings store.
 */
package com.obrodex.android.settings.model

class SelectBuiltInMicBlock(val settingsModel: SettingsModel, val value: String) {

    suspend operator fun invoke() {
        settingsModel.settingsStore.setBuiltInMic(value)
    }
}
