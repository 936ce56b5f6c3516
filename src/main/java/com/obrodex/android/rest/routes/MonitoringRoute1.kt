package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * No status check here; the result from getDisplays is always sent as the response body.
 */
internal suspend fun RoutingContext.monitoringRoute1(monitoringRequests: SettingsModel) {
    val result = monitoringRequests.getDisplays()
    call.respond(result)
}
