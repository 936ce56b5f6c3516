package com.obrodex.android.media.ui.media.components.sidebar

import kotlin.jvm.internal.Lambda
import m6.d_2

/**
 * Returns null for every input, whatever argument it is given.
 */
object MediaSidebarLambdaDefaultKey : Lambda<Any?>(1), d_2 {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
