/*
 * Slate route that replies 400 when getDeviceStreamPath gives null, and otherwise sends
 * NOT_IMPLEMENTED through respondWithResult.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import unnamed.getDeviceStreamPath
import com.obrodex.android.rest.respondWithResult

class SlateNotImplementedHandler(private val slateModel: SlateModel) {
    suspend fun handle(context: RoutingContext) {
        with(context.call) {
            // The path check runs first, so a missing device stream path yields 400 rather than
            // NOT_IMPLEMENTED.
            if (getDeviceStreamPath() == null) {
                respond(HttpStatusCode.BadRequest)
            } else {
                respondWithResult(RestResult.NOT_IMPLEMENTED)
            }
        }
    }
}
