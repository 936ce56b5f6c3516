/*
 * Publishes the held transport play value to the event bus as a JSON element on the property's
 * route, skipping the emit entirely while that value is null.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.TransportPlay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal suspend fun TransportManager.publishTransportPlay(property: EventProperty) {
    transportPlay.value?.let { body ->
        when (property.type) {
            // Static properties emit once per call, for example one event on route R per trigger.
            EventType.STATIC -> {
                eventBus.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<TransportPlay>(body)
                )
            }

            EventType.AUDIO -> throw NullPointerException()
            EventType.MONITORING -> throw NullPointerException()
            EventType.IMMERSIVE -> throw NullPointerException()
        }
    }
}
