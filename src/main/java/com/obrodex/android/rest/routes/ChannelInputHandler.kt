/*
 * Returns the current input of one audio channel, chosen by the channelIndex parameter, as an
 * AudioChannelCurrentInput. A non-OK model result is answered with its mapped HTTP status instead.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AudioChannelCurrentInput
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal class ChannelInputHandler(private val audioModel: AudioMeteringModel) {
    suspend fun handle(context: RoutingContext) = with (context) {
        // A missing or non-numeric index such as "abc" becomes null and gets 404 rather than 400.
        val index = call.parameters["channelIndex"]?.toIntOrNull()

        if (index == null) {
            call.respond(HttpStatusCode.NotFound)
            return@with
        }

        val response = audioModel.getCurrentInput(index)

        when (response.result) {
            RestResult.OK -> call.respond<AudioChannelCurrentInput>(response.data!!)
            else -> call.respond(response.result.httpStatus)
        }
    }
}
