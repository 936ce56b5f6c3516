/*
 * Applies a focus assist setup to one settings object in three steps, in this order: color, then
 * intensity, then the focus assist flag.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.models.FocusAssistGlobal
import com.obrodex.android.utils.entity.FocusAssist
import com.obrodex.android.utils.entity.FocusAssistColor

class FocusAssistConfigUpdate(
    private val settingsModel: SettingsModel,
    private val color: FocusAssistColor,
    private val config: FocusAssistGlobal,
    private val focusAssist: FocusAssist
) {
    suspend operator fun invoke() {
        settingsModel.settings.setFocusAssistColor(color)
        // Only the intensity is read from config, and it is converted to Float before it is
        // passed.
        settingsModel.settings.setFocusAssist(intensity = config.intensity.toFloat())
        settingsModel.settings.setFocusAssistFlag(focusAssist)
    }
}
