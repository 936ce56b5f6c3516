package com.obrodex.android.media.ui.media

import mediaclips.MediaItem

internal class MediaScreenViewModelAllSelectedCheck {

    // Check whether the selected count matches all items.
    fun isAllMediaSelected(selectedMediaNum: Int, mediaItems: List<MediaItem>): Boolean {
        // An empty list with zero selected counts as all selected.
        return mediaItems.size == selectedMediaNum
    }
}
