/*
 * Asks the camera model for the allowed white balance tint range. On an OK result it sends the
 * range data, and on any other result only that result's HTTP status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.respondWhiteBalanceTintRange(cameraModel: CameraModel) {
    val response = cameraModel.getWhiteBalanceTintRange()
    when (response.result) {
        RestResult.OK -> {
            // With an OK result the data must be non-null, since a null payload throws here before
            // a response is sent.
            call.respond(response.data!!)
        }

        else -> {
            call.respond(response.result.httpStatus)
        }
    }
}
