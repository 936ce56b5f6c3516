/*
 * Reads the current safe area percent from the settings model and, for static event properties,
 * emits it as a JSON element on the settings event bus.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.SafeAreaPercent
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.Json

// Sends the current value as JSON to the property's route; only static events are supported.
suspend fun CoroutineScope.publishSafeAreaPercent(settings: SettingsModel, property: EventProperty) {
    // When no value is held yet, the function returns before the event type is checked, so nothing
    // reaches the event bus.
    val value = settings.safeAreaPercent.value ?: return
    when (property.type) {
        // The explicit type argument selects the SafeAreaPercent serializer, and the route comes
        // from the property rather than from the value.
        EventType.STATIC -> settings.eventBus.emitEvent(property.route, Json.encodeToJsonElement<SafeAreaPercent>(value))
        EventType.AUDIO -> TODO()
        EventType.MONITORING -> TODO()
        EventType.IMMERSIVE -> TODO()
    }
}
