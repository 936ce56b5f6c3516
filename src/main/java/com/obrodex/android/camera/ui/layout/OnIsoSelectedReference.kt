package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class OnIsoSelectedReference(private val receiver: CameraScreenViewModel) :  (kotlin.Int) -> kotlin.Unit {
	override fun invoke(iso: kotlin.Int) {
		// Pending ISO updates are cancelled before the new ISO reaches the camera model.
		receiver.isoHolder.pendingUpdates.cancelPending()
		receiver.cameraModel.setIso(iso)
	}
}
