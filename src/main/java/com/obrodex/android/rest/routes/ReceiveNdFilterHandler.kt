/*
 * Reads the request body as an NDFilter and answers NOT_IMPLEMENTED when one arrives; a null body
 * or a body that fails to convert gets 400 Bad Request.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.NDFilter
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.respondResult

/**
 * Handles a request carrying an ND filter value.
 *
 * Not currently implemented, responds with [RestResult.NOT_IMPLEMENTED].
 */
suspend fun RoutingContext.receiveNdFilter(videoRequests: CameraModel){

    try {
        val receivedNdFilter = call.receiveNullable<NDFilter>()

        if (receivedNdFilter != null) {

            call.respondResult(RestResult.NOT_IMPLEMENTED)

        } else {
            // A null body is thrown here so it reaches the same catch as a malformed body and gets
            // the same Bad Request reply.
            throw CannotTransformContentToTypeException(typeOf<NDFilter>())
        }
    } catch (e: Exception) {
        // Catches any Exception raised inside the try block.
        call.respond(HttpStatusCode.BadRequest)
    }
}
