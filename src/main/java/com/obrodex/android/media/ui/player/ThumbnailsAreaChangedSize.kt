/*
 * Stores a new thumbnail area size and asks the media manager to update the selection for the
 * selected clip, but only when the size has changed.
 */
package com.obrodex.android.media.ui.player

private fun VideoPlayerViewModel.thumbnailsAreaChangedSize(width: Int, height: Int) {
    mediaModel.apply {
        Pair(width, height).also { size ->
            if (size != pendingSelection) {
                pendingSelection = size
                // The new size is stored first, so it is kept even if this call fails.
                try {
                    mediaManager.updateSelection(context, clipListState.value[selectedIndexState.value], pendingSelection, false)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
