/*
 * Sets the camera's shutter mode from a JSON object of string pairs, answering 400 for bad input
 * and otherwise relaying the model's result.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondResult
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.models.ShutterMode
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf

suspend fun RoutingContext.handleSetShutterMode(videoRequests: CameraModel) {
    try {
        val nullableEntry = call.receiveNullable<Map<String, String>>()
            ?: throw CannotTransformContentToTypeException(typeOf<Map<String, String>>())

        // Only the "measurement" key is read and any other keys are ignored; a missing key, or a
        // value for which fromSerialName yields null, leads to the 400 response below.
        val reqMode = nullableEntry["measurement"]?.let { ShutterMode.fromSerialName(it) }

        if (reqMode == null) {
            call.respond(HttpStatusCode.BadRequest)
            return
        }

        val result = videoRequests.setShutterMode(reqMode)
        respondResult(call, result)
    } catch (ex: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
