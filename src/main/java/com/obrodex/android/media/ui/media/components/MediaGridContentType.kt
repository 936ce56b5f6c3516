package com.obrodex.android.media.ui.media.components

private class MediaGridContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Items get no content type; the lookup only touches the item at the index.
    override fun invoke(index: Int): Any? {
        // The read still throws for an out-of-range index, though its value is discarded.
        items[index]
        return null
    }
}
