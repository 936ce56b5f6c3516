/*
 * Ktor route handler that reads a display name from the URL path, asks the SettingsModel for that
 * display's zebra settings, and replies with either the Zebra data or the HTTP status carried by
 * the model's result.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.Zebra
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.util.reflect.typeInfo

// Responds with the zebra settings of the display named by the "displayName" path parameter
suspend fun RoutingContext.getZebraRoute(monitoringRequests: SettingsModel) {
    // A null here means the request carried no displayName path parameter, which is answered with
    // 404 rather than 400.
    val displayName: String? = call.parameters["displayName"]

    displayName ?: run {
        call.respond(HttpStatusCode.NotFound)
        return
    }

    val getZebra = monitoringRequests.getZebra(displayName)
    // Only RestResult.OK sends getZebra.data as the body; any other result is answered with its
    // own httpStatus.
    when (val result = getZebra.result) {
        RestResult.OK -> {
            call.respond(getZebra.data, typeInfo<Zebra>())
        }
        else -> call.respond(result.httpStatus, typeInfo<HttpStatusCode>())
    }
}
