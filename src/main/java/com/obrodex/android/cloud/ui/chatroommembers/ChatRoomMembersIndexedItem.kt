/*
 * Maps an index to a content type by casting the argument to Number, reading items[index] and
 * returning contentType's result for it.
 */
package com.obrodex.android.cloud.ui.chatroommembers

import kotlin.jvm.internal.Lambda
import m6.d_2

class ChatRoomMembersIndexedItem(val contentType: d_2, private val items: List<Any>) :
    Lambda<Any?>(1), d_2 {
    override fun invoke(p1: Any?): Any? {
        return invoke((p1 as Number).toInt())
    }

    fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
