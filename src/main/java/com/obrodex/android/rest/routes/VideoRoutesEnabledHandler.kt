/*
 * Handles a request that switches video on or off. It reads the request body as a map of Boolean
 * values, takes the "enabled" entry, passes it to the camera model's setVideoEnabled and relays
 * that result. A missing entry, or any exception while reading or setting, answers 400.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondWithResult

class VideoRoutesEnabledHandler(private val videoRequests: CameraModel) {
    suspend operator fun invoke(context: RoutingContext) {
        context.call.run {
            try {
                val map = receive<Map<String, Boolean>>()
                val enabled = map["enabled"]

                // A body without "enabled" gets 400. The handler then returns from the run block,
                // so no second response follows.
                if (enabled == null) {
                    respondBadRequest(this)
                    return@run
                }

                respondWithResult(videoRequests.setVideoEnabled(enabled))
            } catch (e: java.lang.Exception) {
                respondBadRequest(this)
            }
        }
    }

    private suspend fun respondBadRequest(applicationCall: ApplicationCall) =
        applicationCall.respond(HttpStatusCode.BadRequest)
}
