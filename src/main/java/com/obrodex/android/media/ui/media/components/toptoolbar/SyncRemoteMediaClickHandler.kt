/*
 * Click callback that asks the media screen view model to show the Sync sidebar panel.
 */
package com.obrodex.android.media.ui.media.components.toptoolbar

import com.obrodex.android.media.ui.media.MediaScreenViewModel

class SyncRemoteMediaClickHandler(
    private val viewModel: MediaScreenViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.showSidebarPanel(MediaScreenViewModel.SidebarPanel.Sync)
    }
}
