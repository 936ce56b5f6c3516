/*
 * Forwards frame rate and offspeed settings to the subordinates findSubordinates resolves from the
 * given UUIDs; null arguments pass through unchanged.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import java.util.UUID

@JvmName("applyFrameRateChange")
suspend fun RemoteHwControllerCameraModel.applyFrameRateChange(
    matchControlSubordinates: List<UUID>,
    fps: Float?,
    isOffspeedEnabled: Boolean?,
    offspeed: Int?,
) {
    applyFrameRate(findSubordinates(matchControlSubordinates), fps, isOffspeedEnabled, offspeed)
}
