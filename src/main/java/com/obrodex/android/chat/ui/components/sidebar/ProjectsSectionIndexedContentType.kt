/*
 * Turns an index into a content type by looking up that item and passing it to the wrapped
 * function.
 */
package com.obrodex.android.chat.ui.components.sidebar

class ProjectsSectionIndexedContentType(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(this.items[index])
    }
}
