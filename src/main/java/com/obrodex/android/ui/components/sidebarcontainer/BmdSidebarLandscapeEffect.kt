/*
 * Hides the sidebar whenever the screen is not in landscape and leaves it alone otherwise.
 */
package com.obrodex.android.ui.components.sidebarcontainer

import unnamed.SidebarStateProvider

private suspend fun bmdSidebarLandscapeEffect(
    isLandscape: Boolean,
    sidebarStateProvider: SidebarStateProvider
) {
    if (!isLandscape) {
        sidebarStateProvider.hide()
    }
}
