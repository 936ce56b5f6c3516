/*
 * Keeps the sidebar hidden while another side panel is requested, and remembers whether it was
 * open so it can come back once no panel is requested.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.obrodex.android.media.ui.media.MediaScreenViewModel
import com.obrodex.android.media.ui.media.MediaSidebarStateViewModel
import com.obrodex.android.media.ui.media.MediaSortPanelStateViewModel

internal suspend fun syncSidebarWithPanel(
    sidebarStateViewModel: MediaSidebarStateViewModel,
    sortViewModel: MediaSortPanelStateViewModel,
    panelToShow: State<MediaScreenViewModel.SidebarPanel?>,
    sidebarWasVisibleBeforeOtherPanel: MutableState<Boolean>,
    isSidebarVisible: State<Boolean>,
) {
    if (panelToShow.value != null) {
        // The flag is only overwritten while it is false, so switching between panels keeps a
        // remembered true instead of replacing it with the already-hidden state.
        if (!sidebarWasVisibleBeforeOtherPanel.value) {
            sidebarWasVisibleBeforeOtherPanel.value = isSidebarVisible.value
        }
        sidebarStateViewModel.hide()
    }
    // Any request other than Sort, including no request at all, closes the sort panel.
    if (panelToShow.value != MediaScreenViewModel.SidebarPanel.Sort) {
        sortViewModel.panelOpenState.value = false
    }
    // Restoring clears the flag, so the next panel request records visibility again.
    if (panelToShow.value == null && sidebarWasVisibleBeforeOtherPanel.value) {
        sidebarStateViewModel.show()
        sidebarWasVisibleBeforeOtherPanel.value = false
    }
}
