/*
 * Sends the current video ISO state, serialized as VideoIso JSON, to the subscription route of a
 * STATIC event property.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.VideoIso
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal fun CameraModel.emitVideoIsoProperty(
    property: EventProperty,
    iso: Int,
) {
    // The payload is read from this state rather than from iso, and nothing is sent while the
    // state is null.
    getVideoIsoState().value?.let { state ->
        when (property.type) {
            EventType.IMMERSIVE -> TODO()
            EventType.AUDIO -> TODO()
            EventType.MONITORING -> TODO()
            EventType.STATIC ->
                subscriptionManager.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<VideoIso>(state),
                )
        }
    }
}
