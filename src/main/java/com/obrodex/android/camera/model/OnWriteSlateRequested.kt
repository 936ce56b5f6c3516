/*
 * Forwards one stored write-property request to the slate model and returns its Serializable
 * result.
 */
package com.obrodex.android.camera.model

import bmd.cam_app_control.v5.MainMessages

import java.io.Serializable

internal class OnWriteSlateRequested(
    private val slateModel: SlateModel,
    private val writePropertyRequest: MainMessages.WritePropertyRequest
) {
    /**
     * Suspends until the slate model has handled the request.
     */
    suspend operator fun invoke(): Serializable {
        return slateModel.setSubordinateProperty(writePropertyRequest)
    }
}
