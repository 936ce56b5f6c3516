package com.obrodex.android.chat.ui.components.messageslist

/**
 * A lookup function used to retrieve the content type of items in a list.
 *
 * Content types help the LazyColumn differentiate between different types
 * of list items, optimizing item recycling for better performance.
 *
 * @param contentType A function that returns a content type identifier for a given item.
 * @param items The list of items that need to be classified.
 */
private class ItemContentTypeLookup(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any>
) : (index: Int) -> Any? {
    /**
     * Retrieves the content type for the item at the given [index].
     * @param index The index of the item in the list.
     * @return The content type of the item.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
