/*
 * Turns automatic lens mode on or off. It reads the body as a map of strings to booleans and
 * passes its "enabled" value to the camera model. The model's result then becomes the response.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondRestResult
import com.obrodex.android.camera.model.CameraModel
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf

suspend fun setLensEnabled(context: RoutingContext, lensRequests: CameraModel) {
    val call = context.call
    try {
        val map =
            call.receiveNullable<Map<String, Boolean>>()
                ?: throw CannotTransformContentToTypeException(typeOf<Map<String, Boolean>>())
        // A body without the "enabled" key, such as an empty map, gives null here and gets a 400
        // Bad Request below.
        val enabled =
            map["enabled"]

        if (enabled != null) {
            val restResult =
                lensRequests.setAutoLensModeEnabled(enabled = enabled)

            call.respondRestResult(restResult)
        } else {
            call.respond(HttpStatusCode.BadRequest)
        }
    } catch (ex: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
