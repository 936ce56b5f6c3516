/*
 * Answers the request with only the HTTP status of RestResult.NOT_IMPLEMENTED, sending no body and
 * reading nothing from the camera.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.respondNotImplemented(cameraModel: CameraModel) {
    call.respond(
        RestResult.NOT_IMPLEMENTED.httpStatus
    )
}
