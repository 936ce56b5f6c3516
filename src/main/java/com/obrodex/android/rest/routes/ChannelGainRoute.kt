/*
 * Sets a channel's gain from an AudioLevel request body: the path index must parse as an Int, the
 * channel must pass isValidChannel, and the gain must fall in 0.0 to 1.0 before it is written to
 * the shared settings as a Float.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AudioLevel
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf
import com.obrodex.android.rest.respondResult

suspend fun RoutingContext.channelGainRoute(audioRequests: AudioMeteringModel) {
    val channelIndex = call.pathParameters["channelIndex"]?.toIntOrNull()
    if (channelIndex == null) {
        call.respond(HttpStatusCode.NotFound)
        return
    }

    try {
        // A null body raises the same exception as a failed parse, so both reach the catch and
        // answer 400.
        val changes = call.receiveNullable<AudioLevel>() ?: throw CannotTransformContentToTypeException(typeOf<AudioLevel>())

        val result = if (!audioRequests.isValidChannel(channelIndex)) {
            RestResult.NOT_FOUND
        } else {
            val gain = changes.gain
            // The range includes both ends, so 0.0 and 1.0 pass, while 1.5 or -0.1 give
            // BAD_REQUEST.
            if (gain in 0.0..1.0) {
                audioRequests.settings.setGain(gain.toFloat())
                RestResult.NO_CONTENT
            } else { RestResult.BAD_REQUEST }
        }
        call.respondResult(result)
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
