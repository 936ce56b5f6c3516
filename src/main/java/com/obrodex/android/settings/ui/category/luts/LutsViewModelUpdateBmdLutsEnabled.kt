/*
 * Suspends while the settings model applies the single enabled flag to the BMD LUTs.
 */
package com.obrodex.android.settings.ui.category.luts

internal suspend fun LutsViewModel.updateBmdLutsEnabled(isEnabled: Boolean) {
    settingsModel.updateBmdLutsEnabled(isEnabled)
}
