/*
 * Answers phantom power queries for a channel with status codes only: a missing or non-numeric
 * path index, or an index that fails isValidChannel, gives 404.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AudioChannelPhantomPower
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import unnamed.RestResponse

suspend fun RoutingContext.channelPhantomPowerRoute(audioRequests: AudioMeteringModel) {
    val channelIndex = call.pathParameters["channelIndex"]?.toIntOrNull()
    if (channelIndex == null) {
        call.respond(HttpStatusCode.NotFound)
        return
    }

    // Valid channels always answer BAD_REQUEST here; no phantom power data is provided.
    val response: RestResponse<AudioChannelPhantomPower> = if (!audioRequests.isValidChannel(channelIndex)) {
        RestResponse(RestResult.NOT_FOUND, null)
    } else {
        RestResponse(RestResult.BAD_REQUEST, null)
    }

    // Any non-OK result maps to its httpStatus, as in the level route, so the OK branch with
    // data!! cannot run while both responses built above carry null.
    when (response.result) {
        RestResult.OK -> call.respond(response.data!!)
        else -> call.respond(response.result.httpStatus)
    }
}
