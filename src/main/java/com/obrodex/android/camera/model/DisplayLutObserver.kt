/*
 * Pushes the input's display LUT to an event route each time the given StateFlow emits. The
 * Boolean only acts as a trigger, and the LUT is read again on every emission.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.DisplayLut
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.StateFlow

// Sends the current display LUT of the input to the property's route each time the flow emits.
internal suspend fun SettingsModel.observeDisplayLut(flow: StateFlow<Boolean>, property: EventProperty, videoInput: String) {
    // A StateFlow gives a new collector its current value at once, so one send happens on start.
    // It never completes, so this call suspends until its coroutine is cancelled.
    flow.collectLatest {
        // A null LUT sends nothing for this emission.
        getDisplayLut(videoInput).value?.let { value ->
            val route = when (property.type) {
                EventType.STATIC -> property.route
                EventType.AUDIO -> property.fullAudioRoute(videoInput.toInt())
                EventType.MONITORING -> property.fullMonitoringRoute(videoInput)
                EventType.IMMERSIVE -> property.fullImmersiveRoute(videoInput)
            }
            eventBus.emitEvent(route, Json.Default.encodeToJsonElement<DisplayLut>(value))
        }
    }
}
