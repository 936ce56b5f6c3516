/*
 * Adapts the view model's media click handler into a plain callback that takes an item.
 */
package com.obrodex.android.media.ui.media.components

import com.obrodex.android.media.ui.media.MediaScreenViewModel
import com.obrodex.android.media.ui.media.entity.MediaItem

private class MediaMainContentMediaClickRef(
    private val receiver: MediaScreenViewModel,
) : (MediaItem) -> Unit {
    override fun invoke(arg: MediaItem) {
        // Requests the opposite of the item's current selection, so each click toggles it.
        with(receiver) { mediaItemClicked(arg, arg.selected.value.not()) }
    }
}
