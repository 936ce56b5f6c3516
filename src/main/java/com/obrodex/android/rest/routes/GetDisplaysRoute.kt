package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SettingsModel
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * No status check here; getDisplays always answers OK, and its displays are sent as the body.
 */
internal suspend fun RoutingContext.getDisplaysRoute(monitoringRequests: SettingsModel) {
    val result = monitoringRequests.getDisplays()
    call.respond(result.data!!)
}
