/*
 * Turns each range passed to emit into a JSON push of the model's current white balance
 * description on the property's route. The range that triggers the call serves only as a signal.
 * The payload is read fresh from whiteBalanceDescriptionState, so a null state sends nothing.
 */
package com.obrodex.android.camera.model

import android.util.Range
import com.obrodex.android.rest.EventProperty
import com.obrodex.android.rest.EventType
import com.obrodex.android.rest.models.WhiteBalanceDescription
import kotlinx.serialization.KSerializer
import unnamed.AppHelpers
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

// Pushes the current white balance description to subscribers of a static property on every change
internal class WhiteBalanceDescriptionPublishCollector(
    /* synthetic */ private val `$model`: CameraModel,
    /* synthetic */ private val `$property`: EventProperty
) {
    /**
     * The value parameter is not read, so a range that arrives while the state is still null is
     * simply dropped.
     */
    suspend fun emit(value: Range<Int>) {
        val element = this.`$model`.subscriptionManager

        val whiteBalanceDescription = this.`$model`.whiteBalanceDescriptionState.value
        if (whiteBalanceDescription != null) {
            when (`$property`.type) {
                EventType.STATIC -> {
                    element.emitEvent(
                        `$property`.route,
                        Json.Default.encodeToJsonElement(
                            (Json.Default.serializersModule.serializer(
                                typeOf<WhiteBalanceDescription>()
                            ) as KSerializer<Any?>),
                            whiteBalanceDescription
                        )
                    )
                }

                // Any type other than STATIC throws NullPointerException, which escapes emit and
                // then collectLatest.
                EventType.AUDIO -> throw NullPointerException()
                EventType.MONITORING -> throw NullPointerException()
                EventType.IMMERSIVE -> throw NullPointerException()
            }
        }
    }
}
