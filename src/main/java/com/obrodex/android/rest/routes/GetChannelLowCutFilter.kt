/*
 * Answers a read of one channel's low cut filter by checking only whether the channel is valid,
 * then sending the chosen result's HTTP status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AudioChannelLowCutFilter
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import unnamed.RestResponse

internal suspend fun RoutingContext.getChannelLowCutFilter(
    audioRequests: AudioMeteringModel,
) {
    // A non-numeric index yields 404 before any channel check.
    val index = call.parameters["channelIndex"]?.toIntOrNull() ?: return call.respond(HttpStatusCode.NotFound)
    val result = if (audioRequests.isValidChannel(index)) {
        // The low cut filter state cannot be read, so a valid channel is answered with bad request
        RestResponse(RestResult.BAD_REQUEST, null)
    } else {
        // An index the model rejects maps to NOT_FOUND, which the branch below sends as its HTTP
        // status.
        RestResponse(RestResult.NOT_FOUND, null)
    }
    when (result.result) {
        RestResult.OK -> call.respond(result.data!! as AudioChannelLowCutFilter)
        else -> call.respond(result.result.httpStatus)
    }
}
