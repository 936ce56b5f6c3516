/*
 * Handles a request to set an audio channel's enabled flag, checking the channelIndex path
 * parameter, then the body, then the channel, and answering at the first failed check. A bad index
 * gives 404, an unreadable body or one without "enabled" gives 400, and an unknown channel gives
 * NOT_FOUND via respondResult; a known channel answers BAD_REQUEST.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf
import com.obrodex.android.rest.respondResult

class AudioSetEnabledRoute(private val audioRequests: AudioMeteringModel) {
    suspend fun invoke(context: RoutingContext) {
        val channelIndexString: String? = context.call.parameters["channelIndex"]
        val channelIndex = channelIndexString?.toIntOrNull()

        if (channelIndex == null) {
            context.call.respond(HttpStatusCode.NotFound)
            return
        }

        try {
            // A body read as null reaches the elvis throw, which the outer catch turns into 400
            // like a failed parse; "enabled": false still passes the next check, since only a
            // missing key reads as null.
            val bodyData: Map<String, Boolean> = try {
                context.call.receiveNullable<Map<String, Boolean>>()
            } catch (e: Exception) {
                context.call.respond(HttpStatusCode.BadRequest)
                return
            }
                ?: throw CannotTransformContentToTypeException(typeOf<Map<String, Boolean>>())
            // The "enabled" field is required
            if (bodyData["enabled"] == null) {
                context.call.respond(HttpStatusCode.BadRequest)
                return
            }

            if (!(audioRequests as AudioMeteringModel).isValidChannel(channelIndex)) {
                context.call.respondResult(RestResult.NOT_FOUND)
                return
            }

            context.call.respondResult(RestResult.BAD_REQUEST)
        } catch (e: Exception) {
            context.call.respond(HttpStatusCode.BadRequest)
        }
    }
}
