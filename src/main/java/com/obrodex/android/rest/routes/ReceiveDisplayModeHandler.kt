package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.respondResult

/**
 * Handles a request to set the display mode.
 *
 * Not currently implemented, responds with [RestResult.NOT_IMPLEMENTED].
 */
suspend fun RoutingContext.receiveDisplayMode(videoRequests: CameraModel) {
    try {
        // The body must be a flat map of string values; any other shape throws and ends as
        // BadRequest.
        val receivedDisplayMode = call.receiveNullable<Map<String, String>>()

        if (receivedDisplayMode != null) {
            // Get display mode from the map
            val displayMode = receivedDisplayMode["displayMode"]

            // Returns BadRequest if displayMode is null
            if (displayMode != null) {
                // Any displayMode value passes, unchecked, and is not applied.
                call.respondResult(RestResult.NOT_IMPLEMENTED)
            } else {
                call.respond(HttpStatusCode.BadRequest)
            }

        } else {
            // Rethrown so a null body shares the BadRequest path below.
            throw CannotTransformContentToTypeException(typeOf<Map<String, String>>())
        }
    } catch (e: Exception) {
        // Every exception in this block lands here, including ones raised while responding.
        call.respond(HttpStatusCode.BadRequest)
    }
}
