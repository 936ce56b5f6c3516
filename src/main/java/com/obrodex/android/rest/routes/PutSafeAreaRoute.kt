/*
 * Turns the safe-area setting on or off for one display. The body is read as a map of names to
 * booleans and must hold "enabled", and the path must give displayName. The settings model's
 * result is then sent through respondResult.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondResult

suspend fun putSafeAreaRoute(monitoringRequests: SettingsModel, context: RoutingContext) {
    try {
        // An empty body throws and is answered as a bad request below
        val map = context.call.receive<Map<String, Boolean>>()
        val enabled = map["enabled"]
        val displayName = context.call.parameters["displayName"]
        if (enabled == null || displayName == null) {
            // Malformed request
            context.call.respond(HttpStatusCode.BadRequest)
            return
        }

        val result =
            monitoringRequests.onTriggerSafeArea(
                displayName,
                enabled
            )
        context.call.respondResult(result)
    } catch (e: Exception) {
        context.call.respond(HttpStatusCode.BadRequest)
    }
}
