/*
 * Builds the active preset response and, for a static event property, encodes its payload to JSON
 * and emits it on the property's route through presetRegistry.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.ActivePreset
import kotlin.reflect.typeOf
import unnamed.AppHelpers
import kotlinx.serialization.json.Json

internal suspend fun PresetsModel.publishActivePreset(
    property: EventProperty,
    name: String,
) {
    // When the response has no payload, nothing is emitted.
    buildActivePresetResponse().payload?.let { payload ->
        when (property.type) {
            // Encoding uses the serializer for ActivePreset, which is looked up at runtime from
            // the default Json serializers module.
            EventType.STATIC -> presetRegistry.emitEvent(
                property.route,
                Json.Default.encodeToJsonElement(
                    AppHelpers.serializerOrThrowFor(
                        Json.Default.serializersModule,
                        typeOf<ActivePreset>()
                    ),
                    payload
                )
            )
            EventType.AUDIO -> TODO()
            EventType.MONITORING -> TODO()
            EventType.IMMERSIVE -> TODO()
        }
    }
}
