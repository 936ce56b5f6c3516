/*
 * Holds whether the ND filter can be selected, read from its own path.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class NdFilterSelectable(
    val selectable: Boolean
) : HwCamProperty() {
    companion object {
        const val apiPath = "/video/ndFilterSelectable"
    }

}
