/*
 * Persists the flip-image on/off flag through the model's settings store.
 */
package com.obrodex.android.settings.model

class SelectFlipImage(private val model: SettingsModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        model.settingsStore.setFlipImage(enabled)
    }
}
