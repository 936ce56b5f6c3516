/*
 * Handles a request to set the video gain. A body whose "gain" key is missing gets 400. Any other
 * valid body is answered as not implemented, and the camera model is never used.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.respondResult

internal suspend fun RoutingContext.videoGainRoute(videoRequests: CameraModel) {
    try {
        val request = call.receive<Map<String, Int>>()
        val gain = request["gain"]

        if (gain == null) {
            call.respond(HttpStatusCode.BadRequest)
            return
        }
        // Setting the gain is not supported
        call.respondResult(RestResult.NOT_IMPLEMENTED)
    }
    catch (e: Exception) {
        // Any exception becomes 400, including a body that cannot be read as a map of integer
        // values.
        call.respond(HttpStatusCode.BadRequest)
    }
}
