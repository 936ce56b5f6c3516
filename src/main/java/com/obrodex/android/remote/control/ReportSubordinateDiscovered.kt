/*
 * Builds a RemoteCameraState for a newly discovered subordinate and hands it to the remote
 * manager's subordinate callback. Nothing happens when remoteManager or subordinateCallback is
 * null.
 */
package com.obrodex.android.remote.control

import com.obrodex.android.camera.model.CameraModelCallback
import com.obrodex.android.remote.RemoteCamera
import com.obrodex.android.remote.signaling.ParticipantInfo
import unnamed.RemoteCameraState
import unnamed.getOrCreateDeviceUuid

private fun Controller.reportSubordinateDiscovered(info: ParticipantInfo, controllerInfo: ParticipantInfo?) {
	remoteManager?.let { manager ->
		val controllerCameraInfo = controllerInfo?.toCameraInfo()
		// The eighth argument compares the controller's uuid with this device's own uuid, so it
		// marks whether this device is that subordinate's controller.
		val remoteCameraState = RemoteCameraState(
			info.toCameraInfo(),
			info.isProtoColCompatible(), // isCompatible
			RemoteCamera.Role.Subordinate,
			RemoteCamera.ControlMode.FullControl,
			null,
			controllerCameraInfo, // controllerCameraInfo
			controllerInfo?.uuid == manager.context.getOrCreateDeviceUuid(),
			false,
			null,
			true
		)
		// The callback is cast to CameraModelCallback, so any other callback type throws
		// ClassCastException here.
		manager.subordinateCallback?.let { callback -> (callback as CameraModelCallback).onSubordinateDiscovered(remoteCameraState, controllerCameraInfo) }
	}
}
