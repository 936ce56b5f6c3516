/*
 * Sets the white balance tint from a request: it parses a WhiteBalanceTint body, checks the value
 * against the camera's current tint range and applies it only when the value falls inside. An
 * in-range value answers NO_CONTENT through respondRestResult. A null field, an absent body, an
 * out-of-range value or any exception answers 400.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.camera.model.setWhiteBalanceTint
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.WhiteBalanceTint
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf
import com.obrodex.android.rest.respondRestResult

suspend fun RoutingContext.setWhiteBalanceTintFromRequest(cameraModel: CameraModel) {
    try {
        val whiteBalanceTintData = call.receiveNullable<WhiteBalanceTint>()
        if (whiteBalanceTintData != null) {
            val whiteBalanceTint = whiteBalanceTintData.whiteBalanceTint
            if (whiteBalanceTint != null) {
                val restResult: RestResult
                val whiteBalanceTintRange =
                    cameraModel.whiteBalanceState.tintRange.value
                // For a range of -50..50, a tint of 60 gives BAD_REQUEST and the camera model is
                // not changed.
                restResult = if (whiteBalanceTintRange.contains(whiteBalanceTint)) {
                    cameraModel.setWhiteBalanceTint(whiteBalanceTint)
                    RestResult.NO_CONTENT
                } else {
                    RestResult.BAD_REQUEST
                }
                call.respondRestResult(restResult)
            } else {
                call.respond(HttpStatusCode.BadRequest)
            }
        } else {
            // A missing body is reported as a bad request by the handler below
            throw CannotTransformContentToTypeException(typeOf<WhiteBalanceTint>())
        }
    } catch (e: Exception) {
        // This also catches exceptions thrown while parsing the body or setting the tint, so each
        // of these answers 400.
        call.respond(HttpStatusCode.BadRequest)
    }
}
