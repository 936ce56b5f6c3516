/*
 * When the items list changes, reselects the media at the current index, and an out-of-range index
 * selects nothing.
 */
package com.obrodex.android.media.ui.player

import com.obrodex.android.media.model.BmdMediaItem

internal suspend fun VideoPlayerViewModel.handleItemsForSelectedIndex(items: List<BmdMediaItem>) {
    // getOrNull keeps a stale index, such as 5 in a 3-item list, from throwing.
    items.getOrNull(_selectedIndex.value)?.let { item ->
        setSelectedMedia(item.uri)
    }
}
