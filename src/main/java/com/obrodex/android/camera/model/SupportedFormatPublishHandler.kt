/*
 * Sends the model's current supported format data, encoded as a JSON element, to the property's
 * route each time SupportedFormatPublisher's merged settings flow delivers an item.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.SupportedFormatData
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json

class SupportedFormatPublishHandler(
    private val model: CameraModel,
    private val property: EventProperty,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // The delivered item is not read. If the state is still null, the call returns and no
        // event is sent.
        val state = model.supportedFormatState.value ?: return
        when (property.type) {
            // Only STATIC properties publish here. The SupportedFormatData serializer is looked up
            // in the default module on every call.
            EventType.STATIC -> model.propertySubscriptions.emitEvent(
                property.route,
                Json.Default.encodeToJsonElement(
                    Json.Default.serializersModule.serializer(typeOf<SupportedFormatData>()),
                    state,
                ),
            )

            EventType.AUDIO, EventType.MONITORING, EventType.IMMERSIVE -> throw NullPointerException()
        }
    }
}
