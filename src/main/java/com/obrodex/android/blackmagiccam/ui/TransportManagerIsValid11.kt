/*
 * Sends the held transport status to the event bus as JSON under the property's route; when no
 * status is held yet, the call emits nothing.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.TransportStatus
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal suspend fun TransportManager.publishTransportStatus(property: EventProperty) {
    transportStatus.value?.let { body ->
        when (property.type) {
            // Only a static property publishes, so a held status and a static property with route
            // R give exactly one emitEvent on R.
            EventType.STATIC -> {
                eventBus.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<TransportStatus>(body)
                )
            }

            EventType.AUDIO -> throw NullPointerException()
            EventType.MONITORING -> throw NullPointerException()
            EventType.IMMERSIVE -> throw NullPointerException()
        }
    }
}
