/*
 * Handles a slate update request by reading an optional SlateData body and passing any clip
 * good-take value to the SlateModel, then replying with no content. An empty body or any thrown
 * exception ends in a 400 reply instead.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.SlateData
import io.ktor.http.HttpStatusCode
import io.ktor.server.plugins.CannotTransformContentToTypeException
import io.ktor.server.request.receiveNullable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.reflect.typeOf
import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.respondResult

suspend fun RoutingContext.handleSlateUpdate(slateRequests: SlateModel) {
    try {
        // A null body is turned into a content-transform exception so it reaches the same
        // BadRequest catch as a malformed one.
        call.receiveNullable<SlateData>()?.let { data ->
            data.clip?.goodTake?.let { goodTake ->
                slateRequests.setGoodTake(goodTake, true, null)
            }
            call.respondResult(RestResult.NO_CONTENT)
        } ?: throw CannotTransformContentToTypeException(typeOf<SlateData>())
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
