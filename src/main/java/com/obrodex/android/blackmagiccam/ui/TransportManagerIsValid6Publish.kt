/*
 * Emits the held timecode as JSON on the property's route each time it is called; when no timecode
 * is held the call returns without emitting anything.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.Timecode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal suspend fun TransportManager.publishTimecode(property: EventProperty) {
    timecode.value?.let { body ->
        when (property.type) {
            // The static branch is the only one that reaches emitEvent, one event per call.
            EventType.STATIC -> {
                eventBus.emitEvent(
                    route = property.route,
                    body = Json.encodeToJsonElement<Timecode>(body)
                )
            }

            EventType.AUDIO -> throw NullPointerException()
            EventType.MONITORING -> throw NullPointerException()
            EventType.IMMERSIVE -> throw NullPointerException()
        }
    }
}
