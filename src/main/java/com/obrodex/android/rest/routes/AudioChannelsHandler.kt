/*
 * Reports how many audio channels the recAudioAs setting describes. It reads that setting from the
 * metering model and responds with its channel count wrapped in AudioChannels.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.AudioMeteringModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AudioChannels
import com.obrodex.android.utils.entity.RecAudioAs
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal class AudioChannelsHandler(private val audioModel: AudioMeteringModel) {
    suspend fun handle(context: RoutingContext) = with(context) {
        // The setting's value is cast to RecAudioAs, so a value of any other type makes this throw
        // ClassCastException.
        val audioChannels = audioModel.settings.recAudioAs.value as RecAudioAs
        val result = RestResult.OK
        val data = AudioChannels(audioChannels.numChannels)

        when (result) {
            RestResult.OK -> call.respond<AudioChannels>(data)
            else -> call.respond(result.httpStatus)
        }
    }
}
