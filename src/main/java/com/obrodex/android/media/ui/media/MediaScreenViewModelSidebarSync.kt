package com.obrodex.android.media.ui.media

import com.obrodex.android.utils.AppState
import kotlinx.coroutines.flow.collectLatest

internal class MediaScreenViewModelSidebarSync(
    private val appState: AppState,
    private val model: MediaScreenViewModel,
) {

    // Reset the sidebar to Sync whenever the device is not the remote controller.
    suspend fun run() {
        appState.deviceRole.collectLatest { role ->
            if (role != AppState.DeviceRole.REMOTE_CONTROLLER) {
                // This only resets the panel; a later switch to REMOTE_CONTROLLER leaves it as is
                // and doesn't restore the previous choice.
                model.setSidebarPanel(MediaScreenViewModel.SidebarPanel.Sync)
            }
        }
    }
}
