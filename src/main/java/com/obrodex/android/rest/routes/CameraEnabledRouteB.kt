/*
 * Does the same work as the unsuffixed camera-enable route: it requires an enabled flag in the
 * body, and every outcome is a bad request.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondWithResult
import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.cameraEnabledRouteB(cameraPreviewRequests: TransportManager) {
    try {
        val request = call.receive<Map<String, Boolean>>()
        // A null value is treated the same as an absent key.
        if (request["enabled"] == null) {
            call.respond(HttpStatusCode.BadRequest)
            return
        }
        // Not supported by this camera implementation
        call.respondWithResult(RestResult.BAD_REQUEST)
    } catch (e: Exception) {
        // Any exception thrown while receiving the body, such as one from a malformed body, is
        // reported as a plain 400.
        call.respond(HttpStatusCode.BadRequest)
    }
}
