/*
 * Switches timelapse under the manager's mutex, storing the flag on the manager and on the session
 * if one exists, then re-applying manual or auto exposure depending on the request's current AE
 * mode.
 */
package com.obrodex.android.camera.manager

import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import kotlinx.coroutines.sync.withLock

internal suspend fun CameraManager2.setTimelapse(isEnabled: Boolean) {
    mutex.withLock {
        // Stored even when no session is open.
        timelapseOn = isEnabled
        pipeline?.cameraSession?.let { pl ->
            pl.timelapseEnabled = isEnabled
            pl.requestBuilder?.let { requestBuilder ->
                // Re-apply exposure according to whether auto exposure is currently off
                if (requestBuilder[CaptureRequest.CONTROL_AE_MODE] == CameraMetadata.CONTROL_AE_MODE_OFF) {
                    pl.updateManualExposure()
                } else {
                    pl.updateAutoExposure(null)
                }
            }
        }
    }
}
