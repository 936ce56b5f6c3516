package com.obrodex.android.utils.manager

import android.hardware.display.DisplayManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.SensorInfo

/**
 * Display listener of [SensorInfo]: on a display change it emits that display's rotation, read a
 * moment later (RotationEmitter), into the sensor info's rotation flow.
 */
class OrientationManager : DisplayManager.DisplayListener {
    lateinit var sensorInfo: SensorInfo

    val displayManager: DisplayManager
        get() = sensorInfo.displayManager.value

    val rotationFlow: MutableStateFlow<Int>
        get() = sensorInfo.rotationState

    override fun onDisplayAdded(displayId: Int) = Unit

    override fun onDisplayRemoved(displayId: Int) = Unit

    override fun onDisplayChanged(displayId: Int) {
        sensorInfo.scope.launch {
            RotationEmitter(this@OrientationManager, displayId).emitRotation()
            sensorInfo.lastRotation = sensorInfo.rotationState.value
        }
    }
}
