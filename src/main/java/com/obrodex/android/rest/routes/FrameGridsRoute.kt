/*
 * Answers a read of frame grid data for a named display by asking SettingsModel and turning its
 * result into an HTTP reply.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.SettingsModel

internal suspend fun RoutingContext.getFrameGrids(monitoringRequests: SettingsModel) {
    // Without a displayName parameter the reply is 404, not 400.
    call.parameters["displayName"]?.let { displayName ->
        val result = monitoringRequests.getFrameGrids(displayName)
        when (result.result) {
            RestResult.OK -> call.respond(result.data!!)
            else -> call.respond(result.result.httpStatus)
        }
    } ?: call.respond(HttpStatusCode.NotFound)
}
