/*
 * Ktor route handler that turns zebra on or off for a named display: it parses the JSON body,
 * validates the flag and the path parameter, calls SettingsModel.onTriggerZebra and lets
 * respondWithResult turn its result into the reply.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondWithResult
import com.obrodex.android.camera.model.SettingsModel
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

// Body { "enabled": Boolean }, path parameter "displayName"
suspend fun RoutingContext.setZebraRoute(monitoringRequests: SettingsModel) {
    try {
        // Parsing happens before the displayName check, so a malformed body yields 400 even when
        // the path parameter is present.
        val map = call.receive<Map<String, Boolean>>()
        val enabled = map["enabled"]
        val displayName = call.parameters["displayName"]

        // Both values must be present; a body like {"enabled": false} with no displayName gets 400
        // here.
        if (enabled == null || displayName == null) {
            call.respond(HttpStatusCode.BadRequest)
            return
        }

        val result = monitoringRequests.onTriggerZebra(displayName, enabled)
        respondWithResult(call, result)
    } catch (_: Exception) {
        // Any exception in the try, including one from onTriggerZebra, ends as 400.
        call.respond(HttpStatusCode.BadRequest)
    }
}
