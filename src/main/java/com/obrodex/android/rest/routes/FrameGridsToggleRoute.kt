/*
 * Switches frame grids on or off for a display, taking the flag from the request body and the name
 * from the path, and replies with SettingsModel's outcome via respondResult.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.respondResult

internal suspend fun RoutingContext.toggleFrameGrids(monitoringRequests: SettingsModel) {
    try {
        val enabled = call.receive<Map<String, Boolean>>()["enabled"]
        val displayName = call.parameters["displayName"]
        if (enabled != null && displayName != null) {
            call.respondResult(monitoringRequests.onTriggerFrameGrids(displayName, enabled))
        } else {
            call.respond(HttpStatusCode.BadRequest)
        }
    } catch (_: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
