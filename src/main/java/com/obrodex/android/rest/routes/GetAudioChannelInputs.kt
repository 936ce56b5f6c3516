/*
 * Serves one channel's list of inputs. It parses channelIndex from the route, asks the audio
 * metering model for that channel, and sends the list when the result is OK or the status its
 * RestResult maps to otherwise.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AudioChannelInput
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.getAudioChannelInputs(audioRequests: AudioMeteringModel) {
    val channelIndexParam =
        call.parameters["channelIndex"] ?: return call.respond(HttpStatusCode.NotFound)
    // A non-numeric index such as "abc" also gets 404.
    val channelIndex = channelIndexParam.toIntOrNull() ?: return call.respond(HttpStatusCode.NotFound)
    
    val result = audioRequests.getChannelInputs(channelIndex)
    
    when (result.result) {
        RestResult.OK -> call.respond(result.data as List<AudioChannelInput>)
        else -> call.respond(result.result.httpStatus)
    }
}
