/*
 * Handles a request to set the video sharpening level. The "level" string is turned into a
 * sharpening mode. When no mode results, the answer is 400; otherwise it is not implemented, and
 * the camera model is untouched.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.SharpeningLevelMode
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.respondResult

internal suspend fun RoutingContext.videoSharpeningRoute(videoRequests: CameraModel) {
    try {
        val request = call.receive<Map<String, String>>()
        // The level is null when the key is absent or when fromSerialName returns null, and both
        // cases lead to 400.
        val level = request["level"]?.let { SharpeningLevelMode.fromSerialName(it) }

        if (level == null) {
            call.respond(HttpStatusCode.BadRequest)
            return
        }
        // Setting the sharpening level is not supported
        call.respondResult(RestResult.NOT_IMPLEMENTED)
    }
    catch (e: Exception) {
        // Any exception while reading the body or parsing the level also gives 400.
        call.respond(HttpStatusCode.BadRequest)
    }
}
