/*
 * Sends the display LUT for the display named in the route: the data on OK, or otherwise the HTTP
 * status carried by the result.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.SettingsModel

suspend fun RoutingContext.handleDisplayLut(monitoringRequests: SettingsModel) {
    // A missing displayName answers 404 and returns before the model is asked.
    val get = monitoringRequests.getDisplayLut(call.parameters["displayName"] ?: run {
        call.respond(HttpStatusCode.NotFound)
        return
    })
    when (get.result) {
        RestResult.OK -> call.respond(get.data!!)
        else -> call.respond(get.result.httpStatus)
    }
}
