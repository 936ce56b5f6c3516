/*
 * Sends the current supported format state, serialized as SupportedFormatData JSON, to the
 * subscription route of a STATIC event property.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.SupportedFormatData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal fun CameraModel.emitSupportedFormatProperty(
    property: EventProperty,
    value: Any?,
) {
    // Because the payload is rebuilt from this state, the value argument may come from any of the
    // merged flows; a null state skips the emit.
    supportedFormatState.value?.let { state ->
        when (property.type) {
            EventType.IMMERSIVE -> TODO()
            EventType.AUDIO -> TODO()
            EventType.MONITORING -> TODO()
            EventType.STATIC ->
                subscriptionManager.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<SupportedFormatData>(state),
                )
        }
    }
}
