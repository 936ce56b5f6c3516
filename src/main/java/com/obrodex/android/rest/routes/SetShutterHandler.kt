/*
 * Applies a client-supplied shutter value to the camera model and relays the model's result as the
 * HTTP response.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondResult
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.models.Shutter
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf

suspend fun RoutingContext.handleSetShutter(videoRequests: CameraModel) {
    try {
        // A null body is turned into an exception so it takes the same 400 path as a malformed or
        // unparsable one.
        val shutter = call.receiveNullable<Shutter>()
            ?: throw CannotTransformContentToTypeException(typeOf<Shutter>())

        val result = videoRequests.setShutter(shutter)
        respondResult(call, result)
    } catch (ex: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
