package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Responds with the current shutter setting, or with the result's HTTP status when it is not OK.
 */
suspend fun RoutingContext.shutterRoute(videoRequests: CameraModel) {
    val (result, data) = videoRequests.getShutter()
    when (result) {
        // Data is read only when the result is OK. Any other result sends just its HTTP status,
        // with no body.
        RestResult.OK -> call.respond(data!!)
        else -> call.respond(result.httpStatus)
    }
}
