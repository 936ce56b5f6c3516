/*
 * Reads a LensZoom from the request body, passes it to the camera model's applyZoom and lets
 * respondResult build the reply from the outcome.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondResult
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.models.LensZoom
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.setLensZoom(lensRequests: CameraModel) {
    // The try also covers applyZoom and respondResult, so an exception from either is answered
    // with 400 as well.
    try {
        val zoom = call.receive<LensZoom>()
        val result = lensRequests.applyZoom(zoom)

        respondResult(call, result)
    } catch (e: Exception) {
        // A missing or malformed body is answered with 400
        call.respond(HttpStatusCode.BadRequest)
    }
}
