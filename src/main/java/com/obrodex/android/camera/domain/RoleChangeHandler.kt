/*
 * Stops capture when the role is anything but LOCAL while the outgoing stream is REMOTE; without a
 * capture handler nothing happens.
 */
package com.obrodex.android.camera.domain

import com.obrodex.android.utils.AppState.DeviceRole

class RoleChangeHandler(private val session: VideoSession) {
    suspend operator fun invoke(deviceRole: DeviceRole) {
        if (deviceRole != DeviceRole.LOCAL) {
            if (session.outStreamType == VideoSession.OutStreamSessionType.REMOTE) {
                session.captureHandler?.stopCapture()
            }
        }
    }
}
