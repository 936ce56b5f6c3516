/*
 * Sends the current supported ISO list state, serialized as VideoSupportedIsos JSON, to the
 * subscription route of a STATIC event property.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.VideoSupportedIsos
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal fun CameraModel.emitVideoSupportedIsosProperty(
    property: EventProperty,
    isos: List<Int>,
) {
    // The payload comes from this state instead of the isos list, and a null state means no event
    // is emitted.
    getVideoSupportedIsosState().value?.let { state ->
        when (property.type) {
            EventType.IMMERSIVE -> TODO()
            EventType.AUDIO -> TODO()
            EventType.MONITORING -> TODO()
            EventType.STATIC ->
                subscriptionManager.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<VideoSupportedIsos>(state),
                )
        }
    }
}
