/*
 * After a half-second pause, reads the current LUT and the list of available LUTs together in one
 * readProperties call.
 */
package com.obrodex.android.remote

import bmd.cam_app_control.v5.CameraControl.PropertyId
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal suspend fun RemoteControlManager.requestLutPropertiesJob() {
    // Cancelling the coroutine during this pause skips the read.
    delay(500.milliseconds)
    readProperties(
        arrayOf(
            PropertyId.PROPERTY_ID_LUT,
            PropertyId.PROPERTY_ID_AVAILABLE_LUTS
        )
    )
}
