/*
 * Sends a slate property-changed event to the remote control while holding the model's mutex, so
 * the check and the send happen together.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.CameraControl
import kotlinx.coroutines.sync.withLock

internal suspend fun SlateModel.fireSlateChangedEvent(slate: CameraControl.SlateProperty)
{
	mutex.withLock {
		val propertyId = CameraControl.PropertyId.PROPERTY_ID_SLATE
		// Nothing is sent when the slate property is not forwardable.
		if (remoteControl.isPropertyForwardable(propertyId))
		{
			val property = CameraControl.Property.newBuilder()
				.setId(propertyId)
				.setSlate(slate)
				.build()

			remoteControl.sendPropertyChangedEvent(property)
		}
	}
}
