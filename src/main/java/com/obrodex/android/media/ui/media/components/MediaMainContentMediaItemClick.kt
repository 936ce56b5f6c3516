/*
 * Forwards a media item click to the view model, passing the inverse of the item's current
 * selection flag so each click toggles selection.
 */
package com.obrodex.android.media.ui.media.components

import com.obrodex.android.media.ui.media.MediaScreenViewModel
import com.obrodex.android.media.ui.media.entity.MediaItem

private class MediaMainContentMediaItemClick(private val viewModel: MediaScreenViewModel) : (MediaItem) -> Unit {
    override fun invoke(p0: MediaItem) {
        viewModel.mediaItemClicked(p0, !p0.isSelected.value)
    }
}
