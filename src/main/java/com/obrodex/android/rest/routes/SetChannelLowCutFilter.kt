/*
 * Handles a request to set one channel's low cut filter: the path index and a body of named
 * booleans are parsed, then the answer depends on channel validity.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondResult

internal suspend fun RoutingContext.setChannelLowCutFilter(
    audioRequests: AudioMeteringModel
) {
    val index = call.parameters["channelIndex"]?.toIntOrNull() ?: return call.respond(HttpStatusCode.NotFound)
    try {
        val body = call.receive<Map<String, Boolean>>()

        // A body without an "enabled" key, such as {"on": true}, gets 400.
        val enabled = body["enabled"] ?: return call.respond(HttpStatusCode.BadRequest)

        // The low cut filter state cannot be set, so a valid channel is answered with bad request
        val result = if (audioRequests.isValidChannel(index)) {
            RestResult.BAD_REQUEST
        } else {
            RestResult.NOT_FOUND
        }

        call.respondResult(result)
    } catch (e: Exception) {
        // Any exception in the block above, such as a body that cannot convert to booleans,
        // becomes 400.
        call.respond(HttpStatusCode.BadRequest)
    }
}
