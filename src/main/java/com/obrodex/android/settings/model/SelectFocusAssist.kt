/*
 * Suspending action that persists one chosen focus assist value to the settings store.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.FocusAssist

class SelectFocusAssist(private val model: SettingsModel, private val value: FocusAssist) {
    suspend operator fun invoke() {
        model.settingsStore.setFocusAssist(value)
    }
}
