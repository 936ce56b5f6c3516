/*
 * Passes the URI list, null included, to the LUT importer and stores its result as the
 * imported-LUTs state.
 */
package com.obrodex.android.settings.ui.category.luts

import android.net.Uri

internal suspend fun LutsViewModel.importItems(items: List<Uri>?) {
    _importedLuts.value = settingsModel.lutImporter.importLuts(items)
}
