/*
 * Reads the model's current stats and, when they are present, sends them as a JSON LivestreamStats
 * event on the property's route through the event bus.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.LivestreamStats
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal class EmitStaticStatsTask (
    val model: LiveStreamModel,
    val property: EventProperty
) {
    suspend fun run() {
        val eventBus = model.eventBus
        // The nullable cast lets null through, but non-null data of another type throws
        // ClassCastException here.
        val stats = model.getStats().data as LivestreamStats?
        // Nothing is emitted until stats are available
        if (stats != null) {
            // Only STATIC emits; the other types throw.
            when (property.type) {
                EventType.STATIC -> eventBus.emitEvent(property.route, Json.encodeToJsonElement<LivestreamStats>(stats))
                EventType.AUDIO -> throw NullPointerException()
                EventType.MONITORING -> throw NullPointerException()
                EventType.IMMERSIVE -> throw NullPointerException()
            }
        }
    }
}
