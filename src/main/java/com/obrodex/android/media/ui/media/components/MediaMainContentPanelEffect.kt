/*
 * Keeps the sidebar in step with the extra panel that is requested. When any panel is set, it
 * records whether the sidebar was visible and hides it. When no panel remains, it shows the
 * sidebar again, but only if it had been visible. The sort panel's open flag is cleared whenever
 * the requested panel is anything other than Sort.
 */
package com.obrodex.android.media.ui.media.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obrodex.android.media.ui.media.MediaScreenViewModel.SidebarPanel
import com.obrodex.android.media.ui.media.MediaSidebarStateViewModel
import com.obrodex.android.media.ui.media.MediaSortPanelStateViewModel

internal fun mediaMainContentPanelEffect(sidebarStateViewModel: MediaSidebarStateViewModel, sortViewModel: MediaSortPanelStateViewModel, panelToShow: State<SidebarPanel?>, sidebarWasVisibleBeforeOtherPanel: MutableState<Boolean>, isSidebarVisible: State<Boolean>) {
    // Hide the sidebar while another panel is shown, remembering whether it was visible
    if (panelToShow.value != null) {
        // Guarded so a recorded true is not overwritten while a panel stays open across repeated
        // calls.
        if (!sidebarWasVisibleBeforeOtherPanel.value) {
            sidebarWasVisibleBeforeOtherPanel.value = isSidebarVisible.value
        }
        sidebarStateViewModel.hide()
    }

    // This also runs when no panel is requested, so clearing all panels closes the sort panel too.
    if (panelToShow.value != SidebarPanel.Sort) {
        sortViewModel.panelOpenState.value = false
    }

    // Restore the sidebar once no panel is shown anymore
    if (panelToShow.value == null) {
        if (sidebarWasVisibleBeforeOtherPanel.value) {
            sidebarStateViewModel.show()
            sidebarWasVisibleBeforeOtherPanel.value = false
        }
    }
}
