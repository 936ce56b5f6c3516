/*
 * Suspending action that persists one chosen focus assist color to the model's settings store.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.FocusAssistColor

class SelectFocusAssistColor(private val model: SettingsModel, private val value: FocusAssistColor) {
    suspend operator fun invoke() {
        model.settingsStore.setFocusAssistColor(value)
    }
}
