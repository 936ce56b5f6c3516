/*
 * Returns the camera model's shutter measurement as the response body when its result is OK, and
 * otherwise only the HTTP status mapped from that result.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.VideoShutterMeasurement
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.handleShutterMeasurement(videoRequests: CameraModel) {
    val result = videoRequests.shutterMeasurement()

    when (result.result) {
        RestResult.OK -> call.respond<VideoShutterMeasurement>(result.data as VideoShutterMeasurement)
        else -> call.respond(result.result.httpStatus)
    }
}
