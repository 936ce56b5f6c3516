/*
 * Handles a slate write request by passing it to setSubordinateProperty and returning that result.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.MainMessages
import java.io.Serializable

suspend fun SlateModel.onWriteSlateRequested(request: MainMessages.WritePropertyRequest): Serializable
{
	return setSubordinateProperty(request)
}
