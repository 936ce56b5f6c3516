/*
 * Suspending action that persists one chosen guide opacity to the model's settings store.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.GuideOpacity

class SelectGuideOpacity(private val model: SettingsModel, private val value: GuideOpacity) {
    suspend operator fun invoke() {
        model.settingsStore.setGuidesOpacity(value)
    }
}
