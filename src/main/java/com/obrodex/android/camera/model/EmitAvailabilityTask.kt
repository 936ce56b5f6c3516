/*
 * Sends a JSON-encoded LiveStreamAvailable event on the property's route through the model's event
 * bus.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.LiveStreamAvailable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal class EmitAvailabilityTask (
    val model: LiveStreamModel,
    val property: EventProperty
) {
    suspend fun run() {
        val eventBus = model.eventBus
        // Built from constants, so every call sends the same payload, whatever change triggered
        // it.
        val dto = LiveStreamAvailable(true, emptyList())
        when (property.type) {
            // Only the STATIC type emits; the other branches throw instead of sending anything.
            EventType.STATIC -> eventBus.emitEvent(property.route, Json.encodeToJsonElement<LiveStreamAvailable>(dto))
            EventType.AUDIO -> throw NullPointerException()
            EventType.MONITORING -> throw NullPointerException()
            EventType.IMMERSIVE -> throw NullPointerException()
        }
    }
}
