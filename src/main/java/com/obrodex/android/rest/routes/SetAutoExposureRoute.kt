/*
 * Reads an AutoExposure body, maps its mode to an exposure state and applies that state through
 * the camera model's autofocus and exposure-lock setters. Success answers NO_CONTENT; any
 * exception answers 400 Bad Request.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.ui.entity.ExposureState
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AutoExposure
import com.obrodex.android.rest.models.AutoExposureMode
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf
import com.obrodex.android.rest.respondResult

internal suspend fun RoutingContext.setAutoExposureRoute(videoRequests: CameraModel) {
    try {
        // A null body is turned into a conversion exception so it reaches the same Bad Request
        // handler as an unparseable one.
        val videoAutoExposure = call.receiveNullable<AutoExposure>() ?: throw CannotTransformContentToTypeException(typeOf<AutoExposure>())
        val mode = videoAutoExposure.mode
        @Suppress("UNUSED_VARIABLE")
        val type = videoAutoExposure.type

        // Map the requested auto exposure mode onto the camera's exposure state
        val exposureState = when (mode) {
            // CONTINUOUS gives AUTO and ONE_SHOT gives LOCKED; every other mode falls through to
            // MANUAL.
            AutoExposureMode.CONTINUOUS -> ExposureState.AUTO
            AutoExposureMode.ONE_SHOT -> ExposureState.LOCKED
            else -> ExposureState.MANUAL
        }

        // Each state sets both flags, so earlier autofocus and lock settings never carry over.
        when (exposureState) {
            ExposureState.AUTO -> {
                videoRequests.setAutoFocus(true)
                videoRequests.setExposureLocked(false)
            }

            ExposureState.MANUAL -> {
                videoRequests.setAutoFocus(false)
                videoRequests.setExposureLocked(false)
            }

            ExposureState.LOCKED -> {
                videoRequests.setAutoFocus(false)
                videoRequests.setExposureLocked(true)
            }
        }
        call.respondResult(RestResult.NO_CONTENT)
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
