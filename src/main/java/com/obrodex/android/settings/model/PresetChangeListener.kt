package com.obrodex.android.settings.model

import com.obrodex.android.blackmagiccam.R
import unnamed.ExtensionError
import unnamed.ResourceText

/**
 * Told by the PresetManager when an import brought in fewer presets than were picked: the
 * settings show the extension error, as for LUTs.
 */
class PresetChangeListener(private val model: SettingsModel) : () -> Unit {
    override fun invoke() {
        model.showExtensionErrorDialog(ExtensionError(R.string.settings_presets_extension_error_title, ResourceText(R.string.presets_lut_extension_error)))
    }
}
