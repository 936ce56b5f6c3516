/*
 * Turns a list index into a content type by casting the argument to Number and applying
 * contentType to items[index].
 */
package com.obrodex.android.media.ui.media.components.sidebar

import kotlin.jvm.internal.Lambda

class MediaSidebarIndexedItem2(val contentType: (Any?) -> Any?, private val items: List<Any>) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
