/*
 * Serves the supported shutter values from the camera model, sending the data on OK and only the
 * result's HTTP status in every other case.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.VideoSupportedShutters
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.handleSupportedShutters(videoRequests: CameraModel) {
    val result = videoRequests.supportedShutters()

    when (result.result) {
        RestResult.OK -> call.respond<VideoSupportedShutters>(result.data as VideoSupportedShutters)
        else -> call.respond(result.result.httpStatus)
    }
}
