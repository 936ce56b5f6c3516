/*
 * Serves the model's safe-area percent, turning the model's result code into the HTTP response.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.getSafeAreaPercentRoute(monitoringRequests: SettingsModel) {
    val result = monitoringRequests.getSafeAreaPercent()
    // Only OK sends data as the body, and `!!` throws if that data is null; any other result
    // replies with its status alone.
    when (result.result) {
        RestResult.OK -> call.respond(result.data!!)
        else -> call.respond(result.result.httpStatus)
    }
}
