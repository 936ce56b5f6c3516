package com.obrodex.android.camera.model.remote.controller.appcam

import android.view.Surface
import unnamed.SensorInfo

/** The display's rotation in degrees (0, 90, 180 or 270), from the sensor info's Surface.ROTATION_* value. */
class DisplayRotationProvider(private val sensorInfo: SensorInfo) {
    fun degrees(): Int = when (sensorInfo.rotation.value) {
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> 0
    }
}
