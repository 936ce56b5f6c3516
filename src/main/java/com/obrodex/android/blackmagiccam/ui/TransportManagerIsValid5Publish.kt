/*
 * Turns the held record status into a JSON element and emits it on the property's route, passing
 * route and body by name; a null status sends nothing.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.RecordStatus
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal suspend fun TransportManager.publishRecordStatus(property: EventProperty) {
    recordStatus.value?.let { body ->
        when (property.type) {
            // Static properties are the only case that emits, giving a single event per trigger.
            EventType.STATIC -> {
                eventBus.emitEvent(
                    route = property.route,
                    body = Json.encodeToJsonElement<RecordStatus>(body)
                )
            }

            EventType.AUDIO -> throw NullPointerException()
            EventType.MONITORING -> throw NullPointerException()
            EventType.IMMERSIVE -> throw NullPointerException()
        }
    }
}
