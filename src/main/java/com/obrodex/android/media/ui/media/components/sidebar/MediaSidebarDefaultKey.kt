/*
 * One-argument function object that ignores its input and always returns null.
 */
package com.obrodex.android.media.ui.media.components.sidebar

import kotlin.jvm.internal.Lambda

object MediaSidebarDefaultKey : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
