package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.CameraModel

/**
 * Responds with Not-Implemented
 *
 * Used for routes that are not yet implemented
 */
suspend fun RoutingContext.respondNotImplemented(videoRequests: CameraModel) {
    // Sends only the status that NOT_IMPLEMENTED holds, with no response body.
    call.respond(RestResult.NOT_IMPLEMENTED.httpStatus)
}
