/*
 * Answers a request for one audio channel's padding by reading the channelIndex path parameter,
 * checking it with the metering model and sending the outcome as an HTTP response. An invalid
 * channel yields NOT_FOUND and a valid one BAD_REQUEST, each sent as its status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AudioChannelPadding
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import unnamed.RestResponse

class AudioGetChannelPaddingRoute(private val audioRequests: AudioMeteringModel) {
    suspend fun invoke(context: RoutingContext) {
        val channelIndexString: String? = context.call.parameters["channelIndex"]
        // An absent parameter and text such as "x1" both become null here and end in 404.
        val channelIndex = channelIndexString?.toIntOrNull()

        if (channelIndex == null) {
            context.call.respond(HttpStatusCode.NotFound)
            return
        }

        val response = if (!(audioRequests as AudioMeteringModel).isValidChannel(channelIndex)) {
            RestResponse<AudioChannelPadding>(RestResult.NOT_FOUND, null)
        } else {
            RestResponse<AudioChannelPadding>(RestResult.BAD_REQUEST, null)
        }

        when (response.result) {
            RestResult.OK -> context.call.respond(response.data!!)
            else -> context.call.respond(response.result.httpStatus)
        }
    }
}
