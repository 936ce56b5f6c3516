package com.obrodex.android.media.ui.media.components

private class MediaGridItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Items get no content type; the lookup only touches the item at the index.
    override fun invoke(index: Int): Any? {
        // The read can still throw on a bad index; every item gets null.
        items[index]
        return null
    }
}
