/*
 * Suspends while the settings model applies the enabled flag to the LUT named by the given string.
 */
package com.obrodex.android.settings.ui.category.luts

internal suspend fun LutsViewModel.setLutEnabled(lut: String, isEnabled: Boolean) {
    settingsModel.setLutEnabled(lut, isEnabled)
}
