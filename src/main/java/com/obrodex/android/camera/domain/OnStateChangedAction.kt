/*
 * Reapplies the display rotation from the orientation sensor's current rotation state.
 */
package com.obrodex.android.camera.domain

internal suspend fun VideoSession.onStateChangedAction() {
    this.updateDisplayRotation(this.orientationSensor.rotation.state.value)
}
