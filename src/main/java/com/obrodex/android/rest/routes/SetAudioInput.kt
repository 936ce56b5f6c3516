/*
 * Switches the input a channel uses. The index comes from the route and the input name from the
 * "input" key of a string map read from the body, and the model's result is returned through
 * respondWithRestResult.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondWithRestResult
import com.obrodex.android.camera.model.AudioMeteringModel
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.setAudioInput(audioRequests: AudioMeteringModel) {
    val channelIndexParam =
        getRouteParameter("channelIndex") ?: return call.respond(HttpStatusCode.NotFound)
    // A bad or missing index answers 404 before the body is read.
    val channelIndex = channelIndexParam.toIntOrNull() ?: return call.respond(HttpStatusCode.NotFound)

    return try {
        val params = call.receive<Map<String, String>>()
        // A body without "input" gets 400, returning from inside the try.
        val inputName = params["input"] ?: return call.respond(HttpStatusCode.BadRequest)
        val result = audioRequests.setCurrentInput(channelIndex, inputName)
        call.respondWithRestResult(result)
    } catch (e: Exception) {
        // Any failure while reading the body or applying the input is reported as a bad request
        call.respond(HttpStatusCode.BadRequest)
    }
}
