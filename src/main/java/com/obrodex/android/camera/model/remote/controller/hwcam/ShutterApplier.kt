/*
 * Sends one shutter value to the subordinates findSubordinates resolves from the given UUIDs.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import java.util.UUID

@JvmName("applyShutterChange")
suspend fun RemoteHwControllerCameraModel.applyShutterChange(
    matchControlSubordinates: List<UUID>,
    shutter: Float,
) {
    applyShutter(findSubordinates(matchControlSubordinates), shutter)
}
