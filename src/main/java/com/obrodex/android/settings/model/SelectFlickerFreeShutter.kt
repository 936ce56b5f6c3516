/*
 * Suspending action that persists one chosen flicker-free shutter mode to the model's settings
 * store.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.FlickerFreeShutterMode

class SelectFlickerFreeShutter(private val model: SettingsModel, private val value: FlickerFreeShutterMode) {
    suspend operator fun invoke() {
        model.settingsStore.setFlickerFreeShutter(value)
    }
}
