/*
 * Sends the held timecode source to the event bus as a JSON element on the property's route; if
 * that value is null, this trigger produces no event.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.TimecodeSource
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal suspend fun TransportManager.publishTimecodeSource(property: EventProperty) {
    timecodeSource.value?.let { body ->
        when (property.type) {
            // Only static properties emit, and each call yields at most one event.
            EventType.STATIC -> {
                eventBus.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<TimecodeSource>(body)
                )
            }

            EventType.AUDIO -> throw NullPointerException()
            EventType.MONITORING -> throw NullPointerException()
            EventType.IMMERSIVE -> throw NullPointerException()
        }
    }
}
