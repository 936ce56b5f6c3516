/*
 * Waits 50 ms, asks the hardware camera state for all its data, and then sets
 * controllerPreviewFlow to true.
 */
package com.obrodex.android.remote

import com.obrodex.android.remote.control.hwcam.HwCamState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal suspend fun RemoteControlManager.setControlledSubordinateJob(hwCam: HwCamState) {
    delay(50.milliseconds)
    hwCam.requestAllData()
    // The flag is set only after requestAllData has returned.
    controllerPreviewFlow.value = true
}
