package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.MainMessages

/**
 * Handles a slate write request by applying it as a subordinate property.
 */
internal suspend fun SlateModel.onWriteSlateRequested(writePropertyRequest: MainMessages.WritePropertyRequest) =
    setSubordinateProperty(writePropertyRequest)
