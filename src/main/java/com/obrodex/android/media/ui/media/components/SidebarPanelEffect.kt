/*
 * Keeps the sidebar and secondary panels from showing together: when a panel is requested the
 * sidebar hides, and when the panel closes the sidebar returns if it had been visible. The effect
 * restarts on each panelToShow change, and sidebarWasVisibleBeforeOtherPanel carries the earlier
 * sidebar visibility across those runs.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.obrodex.android.media.ui.media.MediaScreenViewModel
import unnamed.MediaBrowserViewModel
import androidx.compose.runtime.MutableState
import unnamed.ValueProvider2
import unnamed.VisibilityController

@Composable
fun sidebarPanelEffect(
    sidebarStateViewModel: VisibilityController,
    sortViewModel: MediaBrowserViewModel,
    panelToShow: ValueProvider2,
    sidebarWasVisibleBeforeOtherPanel: MutableState<Boolean>,
    isSidebarVisible: ValueProvider2,
) {
    LaunchedEffect(panelToShow.value) {
        if (panelToShow.value != null) {
            if (!(sidebarWasVisibleBeforeOtherPanel.value as Boolean)) {
                // Hiding the sidebar will alter its visibility, so remember its original state
                sidebarWasVisibleBeforeOtherPanel.value = isSidebarVisible.value as Boolean
            }
            sidebarStateViewModel.hide()
        }

        if (panelToShow.value != MediaScreenViewModel.SidebarPanel.Sort) {
            // Any panel other than Sort, including null, clears every sort selection.
            sortViewModel.setAllSelected(false)
        }

        if (panelToShow.value == null && sidebarWasVisibleBeforeOtherPanel.value as Boolean) {
            // Re-show the sidebar if it was visible before the secondary panel was presented
            sidebarStateViewModel.show()
            // Reset so that the next panel records the sidebar's visibility afresh.
            sidebarWasVisibleBeforeOtherPanel.value = false
        }
    }
}
