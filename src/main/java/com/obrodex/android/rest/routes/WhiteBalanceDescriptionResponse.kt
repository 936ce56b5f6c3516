/*
 * Replies with the white balance description from the camera model when its result is OK, and
 * otherwise with only that result's HTTP status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.CameraModel

suspend fun RoutingContext.whiteBalanceDescriptionResponse(videoRequests: CameraModel) {
    val (result, data) = videoRequests.whiteBalanceDescription
    when (result) {
        // The data is asserted non-null only on OK; a null here throws NullPointerException.
        RestResult.OK -> call.respond(
            message = data!!
        )
        else -> call.respond(
            message = result.httpStatus
        )
    }
}
