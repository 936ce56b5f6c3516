package com.obrodex.android.utils.manager

import kotlinx.coroutines.delay

/**
 * Waits briefly after a display change, then emits the current rotation.
 */
internal suspend fun SensorInfo.emitOrientationAfterDelay() {
    // Wait a moment (milliseconds) before emitting the rotation.
    delay(750)
    // This emits the rotation read after the delay, not the rotation at the moment of the change.
    rotationFlow.emit(rotation)
}
