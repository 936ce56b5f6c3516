/*
 * Asks settings to show the extension error dialog, wrapping one resource text inside a
 * PrefixedBuffer.
 */
package com.obrodex.android.settings.ui.category.luts

import unnamed.PrefixedBuffer
import unnamed.ResourceText

internal fun LutsViewModel.showExtensionErrorDialog() {
    // String resource ids
    settings.showExtensionErrorDialog(PrefixedBuffer(2131886635, ResourceText(2131886491)))
}
