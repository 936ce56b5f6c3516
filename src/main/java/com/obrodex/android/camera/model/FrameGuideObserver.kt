/*
 * Re-sends the input's frame guide to an event route each time the given StateFlow emits. The
 * route comes from the property's type, and the payload is the guide encoded as JSON.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.FrameGuide
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.StateFlow

// Sends the current frame guide of the input to the property's route each time the flow emits.
internal suspend fun SettingsModel.observeFrameGuide(flow: StateFlow<Boolean>, property: EventProperty, videoInput: String) {
    flow.collectLatest {
        getFrameGuide(videoInput).value?.let { value ->
            val route = when (property.type) {
                EventType.STATIC -> property.route
                EventType.AUDIO -> property.fullAudioRoute(videoInput.toInt())
                EventType.MONITORING -> property.fullMonitoringRoute(videoInput)
                EventType.IMMERSIVE -> property.fullImmersiveRoute(videoInput)
            }
            // The default Json instance encodes the payload, so its field names follow
            // FrameGuide's serializer.
            eventBus.emitEvent(route, Json.Default.encodeToJsonElement<FrameGuide>(value))
        }
    }
}
