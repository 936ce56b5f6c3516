/*
 * Answers every call with the HTTP status of the not-implemented result and never consults the
 * camera model.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.CameraModel

internal suspend fun RoutingContext.videoNotImplementedRoute(videoRequests: CameraModel) {
    val result = RestResult.NOT_IMPLEMENTED
    // Because the result is fixed, the throwing OK branch is never taken.
    when (result) {
        // No data accompanies this result
        RestResult.OK -> throw NullPointerException()
        else -> call.respond(result.httpStatus)
    }
}
