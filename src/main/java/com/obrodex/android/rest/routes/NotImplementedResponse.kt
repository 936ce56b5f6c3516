/*
 * Replies to a route with the HTTP status of RestResult.NOT_IMPLEMENTED and no body, leaving the
 * camera model untouched.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.CameraModel

suspend inline fun RoutingContext.notImplementedResponse(videoRequests: CameraModel) {
    val result = RestResult.NOT_IMPLEMENTED
    call.respond(result.httpStatus)
}
