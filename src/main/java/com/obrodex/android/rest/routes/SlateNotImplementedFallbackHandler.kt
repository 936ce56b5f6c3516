/*
 * Fallback slate route that answers 400 when getDeviceStreamPath returns null, and otherwise
 * answers NOT_IMPLEMENTED through respondWithResult.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import unnamed.getDeviceStreamPath
import com.obrodex.android.rest.respondWithResult

class SlateNotImplementedFallbackHandler(private val slateModel: SlateModel) {
    suspend fun handle(context: RoutingContext) {
        with(context.call) {
            // The path check runs first, so a call with no device stream path gets 400 rather than
            // NOT_IMPLEMENTED.
            if (getDeviceStreamPath() == null) {
                respond(HttpStatusCode.BadRequest)
            } else {
                respondWithResult(RestResult.NOT_IMPLEMENTED)
            }
        }
    }
}
