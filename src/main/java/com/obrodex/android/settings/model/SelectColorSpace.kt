/*
 * Suspending action that writes one chosen color space profile to the model's settings store.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.ColorSpaceProfile

class SelectColorSpace(private val model: SettingsModel, private val value: ColorSpaceProfile) {
    suspend operator fun invoke() {
        model.settingsStore.setColorSpaceProfile(value)
    }
}
