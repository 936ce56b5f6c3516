/*
 * Serves the current input of one channel. It parses channelIndex from the route and replies with
 * the model's AudioInput when the result is OK, or with the status mapped from its RestResult
 * otherwise.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AudioInput
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.getAudioInput(audioRequests: AudioMeteringModel) {
    val channelIndexParam =
        call.parameters["channelIndex"] ?: return call.respond(HttpStatusCode.NotFound)
    // A missing or non-integer index both give 404.
    val channelIndex = channelIndexParam.toIntOrNull() ?: return call.respond(HttpStatusCode.NotFound)
    
    val result = audioRequests.getChannelInput(channelIndex)
    
    when (result.result) {
        RestResult.OK -> call.respond(result.data as AudioInput)
        else -> call.respond(result.result.httpStatus)
    }
}
