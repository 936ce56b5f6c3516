package com.obrodex.android.camera.model.remote.controller.hwcam

import java.util.UUID
import kotlin.Pair

/**
 * Update the camera white balance and do One-Shot-Auto-White-Balance if requested.
 */
suspend fun RemoteHwControllerCameraModel.applyWhiteBalanceChange(
    matchControlSubordinates: List<UUID>,
    wb: Pair<Int, Int>?,
    isAwbRequested: Boolean,
) {
    // Resolved once, so the manual values and the auto request reach the same subordinates.
    val subordinateUuids = findSubordinates(matchControlSubordinates)

    // Apply the white balance values, if any
    wb?.let {
        applyWhiteBalance(
            subordinateUuids,
            it.first,
            it.second
        )
    }

    // Independent of the pair, so one-shot auto still runs when wb is null.
    if (isAwbRequested) {
        requestOneShotAutoWhiteBalance(subordinateUuids)
    }
}
