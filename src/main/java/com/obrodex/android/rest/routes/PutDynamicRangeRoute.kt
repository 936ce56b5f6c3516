/*
 * Ktor handler for setting the dynamic range; it never reads the request body.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Always responds with the not-implemented HTTP status.
 */
suspend fun RoutingContext.putDynamicRangeRoute(videoRequests: CameraModel) {
    // The camera model is not touched, so camera settings stay as they were.
    call.respond(RestResult.NOT_IMPLEMENTED.httpStatus)
}
