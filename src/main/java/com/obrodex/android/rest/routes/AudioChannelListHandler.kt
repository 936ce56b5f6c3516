/*
 * Answers a request with the model's list of channel input names, or with the HTTP status tied to
 * a non-OK result.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal class AudioChannelListHandler(private val audioModel: AudioMeteringModel) {
    suspend fun handle(context: RoutingContext) = with(context) {
        val response = audioModel.listChannelInputs()
        when (response.result) {
            // An OK result must come with non-null data, because the payload is force-unwrapped
            // before responding.
            RestResult.OK -> call.respond<List<String>>(response.data!! as List<String>)
            else -> call.respond(response.result.httpStatus)
        }
    }
}
