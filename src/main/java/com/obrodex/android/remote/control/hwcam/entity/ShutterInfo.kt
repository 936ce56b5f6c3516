/*
 * Lists supported shutter angles, divided by 100 on read, and speeds, returned unchanged.
 */
package com.obrodex.android.remote.control.hwcam.entity

data class ShutterInfo(private val shutterAngles: List<Float>? = null, private val shutterSpeeds: List<Int>? = null): HwCamProperty() {
    companion object {
        const val apiPath = "/video/supportedShutters"
    }

    val angles: List<Float>?
        get() { return shutterAngles?.map{ it / 100.0f }?.toList() }

    val speedDens: List<Int>?
        get() { return shutterSpeeds?.toList() }
}
