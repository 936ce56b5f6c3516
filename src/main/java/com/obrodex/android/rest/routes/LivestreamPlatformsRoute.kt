/*
 * Returns the display names of all stored livestream services in storedServices order. The result
 * is fixed at OK, so the list is always sent, and an empty store gives an empty list.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.respondPlatformNames(
    liveStreamRequests: LiveStreamModel,
) {
    val result = RestResult.OK
    val platforms = liveStreamRequests.storedServices()
        .map { service ->
            service.getDisplayName()
        }
    when (result) {
        RestResult.OK -> call.respond(platforms)
        else -> call.respond(result.httpStatus)
    }
}
