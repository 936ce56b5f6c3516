/*
 * Sends the current audio format state, serialized as AudioCodec JSON, to the subscription route
 * of a property whose type is STATIC.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.AudioCodec
import com.obrodex.android.utils.entity.AudioFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal fun CameraModel.emitAudioFormatProperty(
    property: EventProperty,
    format: AudioFormat,
) {
    // The payload is read from this state rather than from the format argument, and while the
    // state is null nothing is sent.
    getAudioFormatState().value?.let { state ->
        when (property.type) {
            EventType.IMMERSIVE -> TODO()
            EventType.AUDIO -> TODO()
            EventType.MONITORING -> TODO()
            EventType.STATIC ->
                subscriptionManager.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<AudioCodec>(state),
                )
        }
    }
}
