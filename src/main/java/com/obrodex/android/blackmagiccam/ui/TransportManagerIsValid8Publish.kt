/*
 * Encodes the held proxy recording value as JSON and emits it on the property's route; while that
 * value is null, each trigger leaves the bus untouched.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.ProxyRecording
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

internal suspend fun TransportManager.publishProxyRecording(property: EventProperty) {
    proxyRecording.value?.let { body ->
        when (property.type) {
            // A static property is the only case that emits, producing one event per call.
            EventType.STATIC -> {
                eventBus.emitEvent(
                    property.route,
                    Json.encodeToJsonElement<ProxyRecording>(body)
                )
            }

            EventType.AUDIO -> throw NullPointerException()
            EventType.MONITORING -> throw NullPointerException()
            EventType.IMMERSIVE -> throw NullPointerException()
        }
    }
}
