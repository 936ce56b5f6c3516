/*
 * Turns each Int passed to emit into a JSON push of the model's current white balance on the
 * property's route. The Int serves only as a trigger. The payload comes from whiteBalance.data,
 * and nothing is sent while that is null.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.WhiteBalance
import kotlinx.serialization.KSerializer
import unnamed.AppHelpers
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

// Pushes the current white balance to subscribers of a static property on every change
internal class WhiteBalancePublishCollector(
    /* synthetic */ private val `$model`: CameraModel,
    /* synthetic */ private val `$property`: EventProperty
) {
    suspend fun emit(value: Int) {
        val element = this.`$model`.subscriptionManager

        val whiteBalance = this.`$model`.whiteBalance.data
        if (whiteBalance != null) {
            when (`$property`.type) {
                EventType.STATIC -> {
                    // The serializer is looked up from the runtime type of WhiteBalance and cast
                    // to KSerializer<Any?>, so the instance can be encoded to a JsonElement.
                    element.emitEvent(
                        `$property`.route,
                        Json.Default.encodeToJsonElement(
                            (Json.Default.serializersModule.serializer(
                                typeOf<WhiteBalance>()
                            ) as KSerializer<Any?>),
                            whiteBalance
                        )
                    )
                }

                // Non-STATIC types throw NullPointerException out of emit.
                EventType.AUDIO -> throw NullPointerException()
                EventType.MONITORING -> throw NullPointerException()
                EventType.IMMERSIVE -> throw NullPointerException()
            }
        }
    }
}
