/*
 * Turns optical image stabilization on or off from a request body holding an "enabled" flag. It
 * sets the camera model's stabilization mode to OPTICAL or OFF and replies through respondResult,
 * with 400 for bad input.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.ui.entity.StabilizationMode
import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondResult

internal suspend fun RoutingContext.setOpticalImageStabilization(cameraModel: CameraModel) {
    try {
        // Any body that does not parse as a string-to-boolean map is answered with 400 by the
        // catch below.
        val requestData = call.receive<Map<String, Boolean>>()
        val isEnabled = requestData["enabled"] ?: run {
            call.respond(HttpStatusCode.BadRequest)
            return
        }

        val result = if (isEnabled) {
            val supportedStabilizationModes = cameraModel.stabilizationState.supportedModes.value
            supportedStabilizationModes.run {
                // OPTICAL is set only if the device lists it as supported; otherwise the mode is
                // left unchanged and the reply is 400.
                if (StabilizationMode.OPTICAL in this) {
                    cameraModel.setStabilizationMode(StabilizationMode.OPTICAL)
                    RestResult.NO_CONTENT
                } else {
                    RestResult.BAD_REQUEST
                }
            }
        } else {
            // Disabling sets OFF without checking the supported modes.
            cameraModel.setStabilizationMode(StabilizationMode.OFF)
            RestResult.NO_CONTENT
        }
        call.respondResult(result)
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
