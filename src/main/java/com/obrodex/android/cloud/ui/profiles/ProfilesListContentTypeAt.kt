/*
 * Turns a list index into its item's content type by looking up items and applying contentType.
 */
package com.obrodex.android.cloud.ui.profiles

import kotlin.jvm.internal.Lambda

class ProfilesListContentTypeAt(private val contentType: m6.d_2, private val items: List<Any?>) : Lambda<Any?>(1), m6.d_2 {

    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        return contentType.invoke(items[index])
    }
}
