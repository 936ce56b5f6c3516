/*
 * Answers a false-colour read for the display named in the path, passing the settings model's
 * result through as its data or as its HTTP status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun getFalseColorRoute(monitoringRequests: SettingsModel, context: RoutingContext) {
    val displayName = context.call.parameters["displayName"]
    if (displayName == null) {
        context.call.respond(HttpStatusCode.NotFound)
        return
    }
    val streamsResult = monitoringRequests.getFalseColor(displayName)
    when (streamsResult.result) {
        // Only an OK result reads its data, asserting it is non-null; any other result sends its
        // own status with no body.
        RestResult.OK -> context.call.respond(streamsResult.data!!)
        else -> context.call.respond(streamsResult.result.httpStatus)
    }
}
