/*
 * Suspending action that persists one chosen guides color to the model's settings store.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.GuidesColor

class SelectGuidesColor(private val model: SettingsModel, private val value: GuidesColor) {
    suspend operator fun invoke() {
        model.settingsStore.setGuidesColor(value)
    }
}
