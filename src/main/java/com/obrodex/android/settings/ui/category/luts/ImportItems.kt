/*
 * Imports the given URIs through the settings manager and stores the returned result in
 * importedItems.
 */
package com.obrodex.android.settings.ui.category.luts

import android.net.Uri

internal suspend fun LutsViewModel.importItems(items: List<Uri>) {
    this.importedItems.value = settings.settingsManager.importLuts(items)
}
