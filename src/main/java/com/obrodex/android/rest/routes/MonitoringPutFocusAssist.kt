/*
 * Switches focus assist for one display: reads the request body as a map of booleans plus the
 * displayName parameter, passes both to the settings model, and answers through respondResult.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondResult

internal suspend fun RoutingContext.monitoringPutFocusAssist(monitoringRequests: SettingsModel) {
    // Any exception, such as a body that cannot be read as that map, also becomes 400.
    try {
        val requestBody = call.receive<Map<String, Boolean>>()

        val enabled = requestBody["enabled"]
        val displayName = call.parameters["displayName"]
        // If either value is missing the response is 400, even when only the path parameter is
        // absent.
        if (enabled == null || displayName == null) {
            call.respond(HttpStatusCode.BadRequest)
            return
        }

        val result = monitoringRequests.onTriggerFocusAssist(displayName, enabled)
        call.respondResult(result)
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
