/*
 * Reports whether the lens focus can be controlled.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class FocusInfo(val controllable: Boolean) : HwCamProperty() {

    companion object {
        const val apiPath = "/lens/focus/description"
    }

}
