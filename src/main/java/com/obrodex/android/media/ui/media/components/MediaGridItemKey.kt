/*
 * Adapts an index-and-item key function to an index-only key lookup over the list.
 */
package com.obrodex.android.media.ui.media.components

private class MediaGridItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
