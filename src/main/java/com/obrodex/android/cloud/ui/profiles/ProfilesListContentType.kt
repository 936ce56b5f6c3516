/*
 * A one-argument lambda that ignores its argument and always returns null.
 */
package com.obrodex.android.cloud.ui.profiles

import kotlin.jvm.internal.Lambda

object ProfilesListContentType : Lambda<Any?>(1), m6.d_2 {

    override fun invoke(p1: Any?) = null
}
