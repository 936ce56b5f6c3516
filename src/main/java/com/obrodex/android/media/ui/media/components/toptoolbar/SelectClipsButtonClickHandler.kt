/*
 * Click callback for the select-clips button: when the clips panel is already open it opens the
 * clips sidebar, otherwise it only sets the panel-requested flag.
 */
package com.obrodex.android.media.ui.media.components.toptoolbar

import com.obrodex.android.media.ui.media.MediaScreenViewModel

class SelectClipsButtonClickHandler(
    private val viewModel: MediaScreenViewModel
) : () -> Unit {

    override fun invoke() {
        if (viewModel.clipsPanelOpen.value) {
            viewModel.openClipsSidebar()
        } else {
            viewModel.clipsPanelRequested.value = true
        }
    }
}
