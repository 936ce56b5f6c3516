/*
 * Reads an AutoFocusTarget from the request body, hands its x and y to the camera model's
 * setZoomCenter as a PointF, and replies with no content.
 */
package com.obrodex.android.rest.routes

import android.graphics.PointF
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.noContentResponse
import com.obrodex.android.rest.models.AutoFocusTarget
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.util.reflect.typeInfo

internal suspend inline fun RoutingContext.handleLensAutoFocus(lensRequests: CameraModel) =
    try {
        with(call) {
            // A null body is rethrown as a conversion exception so it ends in the same BadRequest
            // reply as malformed input.
            receiveNullable<AutoFocusTarget>()?.let {
                lensRequests.setZoomCenter(PointF(
                    it.x,
                    it.y
                ))
                noContentResponse(RestResult.NO_CONTENT)
            } ?: throw CannotTransformContentToTypeException(typeInfo<AutoFocusTarget>().kotlinType!!)
        }
    } catch (_: Exception) {
        // Any exception, whether from parsing or from setZoomCenter, becomes a 400.
        call.respond(HttpStatusCode.BadRequest)
    }
