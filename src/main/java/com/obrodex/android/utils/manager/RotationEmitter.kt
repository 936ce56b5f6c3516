/*
 * Waits 750 ms, then reads the current rotation of one display and emits it to the manager's
 * rotation flow.
 */
package com.obrodex.android.utils.manager

import kotlinx.coroutines.delay

class RotationEmitter(
    private val manager: OrientationManager,
    private val displayId: Int,
) {
    suspend fun emitRotation() {
        delay(750L)
        val rotation = manager.displayManager.getDisplay(displayId).rotation
        manager.rotationFlow.emit(rotation)
    }
}
