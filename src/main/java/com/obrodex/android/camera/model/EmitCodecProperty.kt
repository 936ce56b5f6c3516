/*
 * Sends the current codec state, serialized as CodecFormat JSON, to the subscription route of a
 * property whose type is STATIC.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.CodecFormat
import com.obrodex.android.utils.entity.Codec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal fun CameraModel.emitCodecProperty(
    property: EventProperty,
    codec: Codec,
) {
    // The sent value comes from this state, not from the codec argument, and a null state sends
    // nothing.
    getCodecState().value?.let { state ->
        when (property.type) {
            EventType.IMMERSIVE -> TODO()
            EventType.AUDIO -> TODO()
            EventType.MONITORING -> TODO()
            EventType.STATIC ->
                subscriptionManager.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<CodecFormat>(state),
                )
        }
    }
}
