/*
 * Assigns a color space tag to a named LUT through the model's LUT manager.
 */
package com.obrodex.android.settings.model

import com.obrodex.android.utils.entity.ColorSpaceTag

class SelectColorSpaceTagState(private val model: SettingsModel, private val lut: String, private val value: ColorSpaceTag) {
    suspend operator fun invoke() {
        model.lutManager.setLutColorSpaceTag(lut, value)
        // The tag also becomes the stored setting only for the selected LUT.
        if (model.lutSelection.value == lut) {
            model.settingsStore.setColorSpaceTag(value)
        }
    }
}
