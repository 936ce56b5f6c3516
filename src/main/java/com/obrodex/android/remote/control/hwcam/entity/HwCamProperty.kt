/*
 * Base type for camera property values.
 */
package com.obrodex.android.remote.control.hwcam.entity

import com.obrodex.android.remote.hwcam.HttpClient

abstract class HwCamProperty {

    @Transient
    var http: HttpClient? = null

    companion object {

        /**
         * Reading this property always throws IllegalStateException via error().
         */
        val apiPath: String
            get() = error("Must be overridden by subclass")
    }
}
