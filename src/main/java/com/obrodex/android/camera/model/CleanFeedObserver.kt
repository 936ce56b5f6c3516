/*
 * Pushes the input's clean feed to an event route whenever the settings clean feed flow emits. The
 * emitted item is used only as a trigger, and the feed is read fresh each time.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.CleanFeed
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.Json

// Sends the current clean feed of the input to the property's route each time the settings flow emits.
internal suspend fun SettingsModel.observeCleanFeed(property: EventProperty, videoInput: String) {
    // collectLatest cancels a send that is still running when a newer emission arrives, so only
    // the latest read gets to finish.
    settings.cleanFeedFlow.collectLatest {
        getCleanFeed(videoInput).value?.let { value ->
            val route = when (property.type) {
                EventType.STATIC -> property.route
                // For AUDIO, videoInput must be a decimal integer string, or toInt throws
                // NumberFormatException.
                EventType.AUDIO -> property.fullAudioRoute(videoInput.toInt())
                EventType.MONITORING -> property.fullMonitoringRoute(videoInput)
                EventType.IMMERSIVE -> property.fullImmersiveRoute(videoInput)
            }
            eventBus.emitEvent(route, Json.Default.encodeToJsonElement<CleanFeed>(value))
        }
    }
}
