/*
 * Sends the model's current video format state, encoded as a JSON element, to the property's route
 * whenever VideoFormatPublisher's merged resolution and frame rate flow delivers an item.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.VideoFormat
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json

class VideoFormatPublishHandler (
    private val model: CameraModel,
    private val property: EventProperty,
): suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // The triggering item is ignored, so the event reflects the state read here. A null state
        // returns without emitting.
        val state = model.videoFormatState.value ?: return
        when(property.type) {
            EventType.STATIC -> model.propertySubscriptions.emitEvent(
                property.route,
                Json.Default.encodeToJsonElement(
                    Json.Default.serializersModule.serializer(typeOf<VideoFormat>()),
                    state,
                ),
            )

            EventType.AUDIO, EventType.MONITORING, EventType.IMMERSIVE -> throw NullPointerException()
        }
    }
}
