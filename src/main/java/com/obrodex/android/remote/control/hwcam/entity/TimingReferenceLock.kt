/*
 * Holds whether the camera is locked to its timing reference.
 */
package com.obrodex.android.remote.control.hwcam.entity

// Property
data class TimingReferenceLock (
    val locked: Boolean
    )  : HwCamProperty() {

    companion object {
        const val apiPath = "/camera/timingReferenceLock"
    }
}
