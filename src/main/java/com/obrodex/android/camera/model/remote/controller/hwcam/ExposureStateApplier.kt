/*
 * Applies an auto-exposure mode and type pair to the subordinates that findSubordinates resolves
 * from the given UUID list, in one call.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.entity.AutoExposure
import java.util.UUID
import kotlin.Pair

@JvmName("applyExposureState")
suspend fun RemoteHwControllerCameraModel.applyExposureState(
    matchControlSubordinates: List<UUID>,
    it: Pair<AutoExposure.Mode, AutoExposure.Type>,
) {
    applyAutoExposure(findSubordinates(matchControlSubordinates), it)
}
