/*
 * Switches false color for one display in the same way as the clean feed toggle: the body's
 * "enabled" flag and the route's display name go to onTriggerFalseColor, and its result becomes
 * the response.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.respondWithRestResult

suspend fun RoutingContext.handleFalseColorToggle(monitoringRequests: SettingsModel) {
    try {
        val state = call.receive<Map<String, Boolean>>()["enabled"]
        val displayName = call.parameters["displayName"]
        // Both values must be present; if either is missing, the request answers 400 without
        // calling the model.
        if ((state != null) && (displayName != null)) {
            val result = monitoringRequests.onTriggerFalseColor(displayName, state)
            return call.respondWithRestResult(result)
        }
        return call.respond(HttpStatusCode.BadRequest)
    } catch (_: Exception) {}
    call.respond(HttpStatusCode.BadRequest)
}
