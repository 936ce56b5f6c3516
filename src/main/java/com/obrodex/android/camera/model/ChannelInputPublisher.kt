package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Publishes the audio input of a channel to the event bus.
 * This is called when the audio input of a channel changes.
 */
internal suspend fun ChannelInputPublisher(
    model: AudioMeteringModel,
    property: EventProperty,
    arg: String?,
    channelIndex: Int
) {
    // Nothing is emitted when this channel has no input value.
    val channelInput = model.getChannelInput(channelIndex).second ?: return
    // Every type except STATIC requires a non-null arg, or this throws.
    val route = when(property.type) {
        EventType.STATIC -> property.route
        // AUDIO also needs arg to be an integer string, or this throws.
        EventType.AUDIO -> property.fullAudioRoute(arg!!.toInt())
        EventType.MONITORING -> property.fullMonitoringRoute(arg!!)
        EventType.IMMERSIVE -> property.fullImmersiveRoute(arg!!)
    }
    model.eventBus.emitEvent(
        route,
        Json.encodeToJsonElement(channelInput)
    )
}
