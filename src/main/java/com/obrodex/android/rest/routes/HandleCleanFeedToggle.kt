/*
 * Turns the clean feed on or off for one display by taking the "enabled" flag from the request
 * body and the display name from the route, passing both to onTriggerCleanFeed and sending back
 * its result.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.respondWithRestResult

suspend fun RoutingContext.handleCleanFeedToggle(monitoringRequests: SettingsModel) {
    try {
        // Only the "enabled" key is read, so other keys are ignored and a missing key leaves state
        // null, which leads to a 400.
        val state = call.receive<Map<String, Boolean>>()["enabled"]
        val displayName = call.parameters["displayName"]
        if ((state != null) && (displayName != null)) {
            val result = monitoringRequests.onTriggerCleanFeed(displayName, state)
            return call.respondWithRestResult(result)
        }
        return call.respond(HttpStatusCode.BadRequest)
    } catch (_: Exception) {}
    call.respond(HttpStatusCode.BadRequest)
}
