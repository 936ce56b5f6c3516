/*
 * Grids show only when tools are available and grids are both enabled and selected.
 */
package com.obrodex.android.camera.ui.viewmodel

internal fun isGridsOn(
    isToolsAvailable: Boolean,
    isGridsSelected: Boolean,
    isGridsEnabled: Boolean,
): Boolean {
    return isToolsAvailable && isGridsEnabled && isGridsSelected
}
