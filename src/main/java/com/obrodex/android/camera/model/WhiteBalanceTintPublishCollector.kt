/*
 * Publishes the model's current white balance tint as JSON on the property's route each time emit
 * is called. The Int argument is ignored. The payload is whiteBalanceTintState.value, and a null
 * state means the call does nothing.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.WhiteBalanceTint
import kotlinx.serialization.KSerializer
import unnamed.AppHelpers
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

// Pushes the current white balance tint to subscribers of a static property on every change
internal class WhiteBalanceTintPublishCollector(
    /* synthetic */ private val `$model`: CameraModel,
    /* synthetic */ private val `$property`: EventProperty
) {
    /**
     * For example, if tintFlow emits 5, the 5 is dropped and whatever tint the state holds at that
     * moment is encoded instead.
     */
    suspend fun emit(value: Int) {
        val element = this.`$model`.subscriptionManager

        val whiteBalanceTint = this.`$model`.whiteBalanceTintState.value
        if (whiteBalanceTint != null) {
            when (`$property`.type) {
                EventType.STATIC -> {
                    element.emitEvent(
                        `$property`.route,
                        Json.Default.encodeToJsonElement(
                            (Json.Default.serializersModule.serializer(
                                typeOf<WhiteBalanceTint>()
                            ) as KSerializer<Any?>),
                            whiteBalanceTint
                        )
                    )
                }

                // AUDIO, MONITORING and IMMERSIVE properties make emit throw NullPointerException,
                // which ends the collection in run.
                EventType.AUDIO -> throw NullPointerException()
                EventType.MONITORING -> throw NullPointerException()
                EventType.IMMERSIVE -> throw NullPointerException()
            }
        }
    }
}
