/*
 * Answers a request for one audio channel's availability: the path index goes to the metering
 * model, whose result becomes either the response body or an HTTP status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AudioChannelAvailable
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.getChannelAvailable(
    audioRequests: AudioMeteringModel,
) {
    // A missing or non-numeric index, such as "abc", ends the request with 404.
    val index = call.parameters["channelIndex"]?.toIntOrNull() ?: return call.respond(HttpStatusCode.NotFound)
    val result = audioRequests.getChannelAvailable(index)
    when (result.result) {
        RestResult.OK -> call.respond(result.data!! as AudioChannelAvailable)
        else -> call.respond(result.result.httpStatus)
    }
}
