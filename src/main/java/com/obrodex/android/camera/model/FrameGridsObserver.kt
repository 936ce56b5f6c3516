/*
 * Re-sends the input's frame grids to an event route whenever the given StateFlow emits. Because a
 * StateFlow skips equal consecutive values, only a change of the Boolean triggers a new send.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.FrameGrids
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.StateFlow

// Sends the current frame grids of the input to the property's route each time the flow emits.
internal suspend fun SettingsModel.observeFrameGrids(flow: StateFlow<Boolean>, property: EventProperty, videoInput: String) {
    flow.collectLatest {
        // When no grids value is present, this emission is skipped and the loop waits for the next
        // one.
        getFrameGrids(videoInput).value?.let { value ->
            val route = when (property.type) {
                // STATIC properties use their fixed route, so videoInput shapes the route only for
                // the other three types.
                EventType.STATIC -> property.route
                EventType.AUDIO -> property.fullAudioRoute(videoInput.toInt())
                EventType.MONITORING -> property.fullMonitoringRoute(videoInput)
                EventType.IMMERSIVE -> property.fullImmersiveRoute(videoInput)
            }
            eventBus.emitEvent(route, Json.Default.encodeToJsonElement<FrameGrids>(value))
        }
    }
}
