/*
 * Sends one ISO value to the subordinates findSubordinates resolves from the given UUIDs.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import java.util.UUID

@JvmName("applyIsoChange")
suspend fun RemoteHwControllerCameraModel.applyIsoChange(
    matchControlSubordinates: List<UUID>,
    iso: Int,
) {
    applyIso(findSubordinates(matchControlSubordinates), iso)
}
