package com.obrodex.android.blackmagiccam.module

import com.obrodex.android.settings.SettingsManager

/**
 * An adapter that forwards histogram background opacity changes to the settings manager.
 */
internal class HistogramOpacitySetter(private val settingsManager: SettingsManager) {
    /**
     * The opacity is forwarded as given; nothing here clamps or checks its range.
     */
    suspend operator fun invoke(opacity: Float) {
        settingsManager.setHistogramBackgroundOpacity(opacity)
    }
}
