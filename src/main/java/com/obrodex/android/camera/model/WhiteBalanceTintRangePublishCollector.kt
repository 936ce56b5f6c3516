/*
 * Publishes the model's current white balance tint range as JSON on the property's route each time
 * emit receives a Range. The Range argument is not used. whiteBalanceTintRangeState.value is read
 * instead, and while it is null no event goes out.
 */
package com.obrodex.android.camera.model

import android.util.Range
import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.WhiteBalanceTintRange
import kotlinx.serialization.KSerializer
import unnamed.AppHelpers
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import kotlin.jvm.internal.Reflection

// Pushes the current white balance tint range to subscribers of a static property on every change
internal class WhiteBalanceTintRangePublishCollector(
    /* synthetic */ private val `$model`: CameraModel,
    /* synthetic */ private val `$property`: EventProperty
) {
    suspend fun emit(value: Range<Int>) {
        val element = this.`$model`.subscriptionManager

        val whiteBalanceTintRange = this.`$model`.whiteBalanceTintRangeState.value
        if (whiteBalanceTintRange != null) {
            when (`$property`.type) {
                EventType.STATIC -> {
                    // Encoding uses the serializer found for the WhiteBalanceTintRange type in the
                    // serializers module of Json.Default, cast to KSerializer<Any?> so it accepts
                    // the state value.
                    element.emitEvent(
                        `$property`.route,
                        Json.Default.encodeToJsonElement(
                            (Json.Default.serializersModule.serializer(
                                typeOf<WhiteBalanceTintRange>()
                            ) as KSerializer<Any?>),
                            whiteBalanceTintRange
                        )
                    )
                }

                // Only STATIC is handled; the other three types throw NullPointerException from
                // emit.
                EventType.AUDIO -> throw NullPointerException()
                EventType.MONITORING -> throw NullPointerException()
                EventType.IMMERSIVE -> throw NullPointerException()
            }
        }
    }
}
