/*
 * Passes the Bmd LUTs enabled flag straight through to settings.
 */
package com.obrodex.android.settings.ui.category.luts

internal suspend fun LutsViewModel.updateBmdLutsEnabled(isEnabled: Boolean) {
    settings.updateBmdLutsEnabled(isEnabled)
}
