/*
 * Checks an update request for one channel: it parses the channelIndex parameter, reads the body
 * as a map of string to boolean and requires an "enabled" entry. A well-formed request is then
 * answered only from the model's isValidChannel check, and the enabled value is not handed to the
 * model.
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
import com.obrodex.android.rest.respondWithResult

internal class ChannelInputUpdateHandler(private val audioModel: AudioMeteringModel) {
    suspend fun handle(context: RoutingContext) = with(context) {
        val index = call.parameters["channelIndex"]?.toIntOrNull()

        if (index == null) {
            call.respond(HttpStatusCode.NotFound)
            return@with
        }

        try {
            // A null body is turned into a conversion exception, so it reaches the same 400 path
            // as an unparseable one.
            val body = call.receiveNullable<Map<String, Boolean>>()
                ?: throw CannotTransformContentToTypeException(typeOf<Map<String, Boolean>>())

            val enabled = body["enabled"]
            // A body lacking the key, for example {}, gets 400.
            if (enabled == null) {
                call.respond(HttpStatusCode.BadRequest)
                return@with
            }

            // A known channel answers BAD_REQUEST, an unknown one NOT_FOUND
            val isValidChannel = audioModel.isValidChannel(index)
            call.respondWithResult(if (isValidChannel) RestResult.BAD_REQUEST else RestResult.NOT_FOUND)

        } catch (e: Exception) {
            call.respond(HttpStatusCode.BadRequest)
        }
    }
}
