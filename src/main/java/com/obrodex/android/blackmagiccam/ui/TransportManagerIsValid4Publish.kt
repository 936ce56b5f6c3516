/*
 * Reads the held playback status and, when present, emits it as JSON under the property's route;
 * nothing is emitted while the status is still null.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.PlaybackStatus
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal suspend fun TransportManager.publishPlaybackStatus(property: EventProperty) {
    playbackStatus.value?.let { body ->
        when (property.type) {
            // Only this static branch reaches the bus, with exactly one emitEvent per publish
            // call.
            EventType.STATIC -> {
                eventBus.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<PlaybackStatus>(body)
                )
            }

            EventType.AUDIO -> throw NullPointerException()
            EventType.MONITORING -> throw NullPointerException()
            EventType.IMMERSIVE -> throw NullPointerException()
        }
    }
}
