/*
 * Describes the currently active livestream service as an ActivePlatform. The result is fixed at
 * OK, so the when always sends the platform object.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.ActivePlatform
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.respondCurrentPlatform(
    liveStreamRequests: LiveStreamModel,
) {
    val service = liveStreamRequests.activeService()
    val result = RestResult.OK
    val platform = ActivePlatform(
        platform = service.getDisplayName(),
        server = if (service.enabled) {
            service.findDefaultServer()?.name ?: ""
        } else {
            "Custom"
        },
        key = service.streamKey,
        passphrase = service.secondaryKey,
        quality = service.quality.name,
        url = if (service.enabled) {
            null
        } else {
            service.findDefaultServer()?.name ?: ""
        },
    )
    when (result) {
        RestResult.OK -> call.respond(platform)
        else -> call.respond(result.httpStatus)
    }
}
