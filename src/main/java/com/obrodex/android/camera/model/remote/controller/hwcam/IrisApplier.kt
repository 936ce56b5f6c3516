/*
 * Sends one iris value to the subordinates that findSubordinates resolves from the given UUIDs.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import java.util.UUID

@JvmName("applyIrisChange")
suspend fun RemoteHwControllerCameraModel.applyIrisChange(
    matchControlSubordinates: List<UUID>,
    iris: Float,
) {
    applyIris(findSubordinates(matchControlSubordinates), iris)
}
