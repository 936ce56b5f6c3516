/*
 * Gives each item a null content type, whatever the item is.
 */
package com.obrodex.android.chat.ui.components.sidebar

object ItemsNullContentType : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
