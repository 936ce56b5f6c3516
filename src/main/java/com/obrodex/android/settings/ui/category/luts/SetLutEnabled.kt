/*
 * Hands enabling or disabling of the named LUT straight to the settings object.
 */
package com.obrodex.android.settings.ui.category.luts

internal suspend fun LutsViewModel.setLutEnabled(lut: String, isEnabled: Boolean) {
    settings.setLutEnabled(lut, isEnabled)
}
