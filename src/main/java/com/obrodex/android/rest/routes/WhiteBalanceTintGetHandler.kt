/*
 * Asks the camera model for the current white balance tint. On an OK result it sends the data, and
 * on any other result it sends only that result's HTTP status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.respondWhiteBalanceTint(cameraModel: CameraModel) {
    val response = cameraModel.getWhiteBalanceTint()
    when (response.result) {
        RestResult.OK -> {
            // With an OK result the data must be non-null, since a null payload throws here before
            // any response goes out.
            call.respond(response.data!!)
        }

        else -> {
            call.respond(response.result.httpStatus)
        }
    }
}
