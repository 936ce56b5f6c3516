/*
 * Turns an index into a key by handing it and its list item to key.
 */
package com.obrodex.android.media.ui.media.components

private class MediaGridKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
