/*
 * Answers a safe-area read for the display named in the path, the same way as the false-colour
 * read: a missing name gives 404, OK sends the data, and any other result sends its status.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun getSafeAreaRoute(monitoringRequests: SettingsModel, context: RoutingContext) {
    val displayName = context.call.parameters["displayName"]
    if (displayName == null) {
        context.call.respond(HttpStatusCode.NotFound)
        return
    }
    val streamsResult = monitoringRequests.getSafeArea(displayName)

    when (streamsResult.result) {
        RestResult.OK -> context.call.respond(streamsResult.data!!)
        else -> context.call.respond(streamsResult.result.httpStatus)
    }
}
