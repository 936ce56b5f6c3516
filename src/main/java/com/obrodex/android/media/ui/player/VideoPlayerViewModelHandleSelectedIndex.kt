/*
 * Selects the media whose uri sits at the new index and ignores indexes outside _items.
 */
package com.obrodex.android.media.ui.player

internal suspend fun VideoPlayerViewModel.handleSelectedIndex(index: Int) {
    _items.value.getOrNull(index)?.let { item ->
        setSelectedMedia(item.uri)
    }
}
