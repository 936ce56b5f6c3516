/*
 * Passes the imported LUTs enabled flag straight through to settings.
 */
package com.obrodex.android.settings.ui.category.luts

internal suspend fun LutsViewModel.updateImportedLutsEnabled(isEnabled: Boolean) {
    settings.updateImportedLutsEnabled(isEnabled)
}
