/*
 * Encodes the current supported formats as JSON and emits them on the property's route, but only
 * for STATIC properties and only once a formats value exists.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.SupportedFormats
import kotlinx.serialization.KSerializer
import unnamed.AppHelpers
import kotlinx.serialization.json.Json
import unnamed.LensState
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

@Suppress("UNCHECKED_CAST")
internal suspend fun CameraModel.publishSupportedFormats(
  property: EventProperty,
  lens: LensState?,
) {
  val formats = getFormatsHolder().value ?: return
  when (property.type) {
    EventType.IMMERSIVE, EventType.MONITORING, EventType.AUDIO ->
      throw NullPointerException()
    EventType.STATIC -> {
      val json = Json.Default
      // The serializer is looked up for SupportedFormats and cast to KSerializer<Any?>, which the
      // unchecked-cast suppression covers.
      subscriptionManager.emitEvent(
        property.route,
        json.encodeToJsonElement(
          json.serializersModule.serializer(typeOf<SupportedFormats>()) as KSerializer<Any?>,
          formats,
        ),
      )
    }
  }
}
