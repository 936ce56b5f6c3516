/*
 * Ktor route handler that switches the display LUT of a named display on or off: it reads a JSON
 * body of booleans, checks both inputs, hands them to SettingsModel.onTriggerDisplayLut and relays
 * the outcome through respondWithResult.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondWithResult
import com.obrodex.android.camera.model.SettingsModel
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

// Body { "enabled": Boolean }, path parameter "displayName"
suspend fun RoutingContext.setDisplayLutRoute(monitoringRequests: SettingsModel) {
    try {
        // A body that can't be read as a string-to-Boolean map throws and lands in the catch
        // below, giving 400.
        val map = call.receive<Map<String, Boolean>>()
        val enabled = map["enabled"]
        val displayName = call.parameters["displayName"]

        // For example, {"enabled": true} without a displayName, or {} with one, is rejected here
        // before the model is called.
        if (enabled == null || displayName == null) {
            call.respond(HttpStatusCode.BadRequest)
            return
        }

        val result = monitoringRequests.onTriggerDisplayLut(displayName, enabled)
        respondWithResult(call, result)
    } catch (_: Exception) {
        // Exceptions from the model call or from respondWithResult land here too and are also
        // answered with 400.
        call.respond(HttpStatusCode.BadRequest)
    }
}
