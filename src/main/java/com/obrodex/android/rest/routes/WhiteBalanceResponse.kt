/*
 * Replies with the current white balance from the camera model when its result is OK, and
 * otherwise with only that result's HTTP status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.CameraModel

suspend fun RoutingContext.whiteBalanceResponse(videoRequests: CameraModel) {
    val (result, data) = videoRequests.whiteBalance
    when (result) {
        // On OK the data must be non-null, or the assertion throws NullPointerException.
        RestResult.OK -> call.respond(
            message = data!!
        )
        else -> call.respond(
            message = result.httpStatus
        )
    }
}
