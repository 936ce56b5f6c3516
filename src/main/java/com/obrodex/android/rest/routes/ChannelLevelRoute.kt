/*
 * Returns a channel's current level: a missing or non-numeric path index answers 404,
 * getChannelLevel decides every other case, and only an OK result sends its data as the body.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.channelLevelRoute(audioRequests: AudioMeteringModel) {
    val channelIndex = call.pathParameters["channelIndex"]?.toIntOrNull()
    if (channelIndex == null) {
        call.respond(HttpStatusCode.NotFound)
        return
    }

    val response = audioRequests.getChannelLevel(channelIndex)
    when (response.result) {
        // An OK result must carry data, because !! throws on null.
        RestResult.OK -> call.respond(response.data!!)
        else -> call.respond(response.result.httpStatus)
    }
}
