/*
 * Deletes the custom services through the live stream model and hands whatever that returns to the
 * call's toResponse helper.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.rest.toResponse
import io.ktor.server.routing.RoutingContext

/**
 * No params
 */
internal suspend fun RoutingContext.respondDeleteCustomServices(liveStreamRequests: LiveStreamModel) {
    call.toResponse(
        liveStreamRequests
            .deleteCustomServices()
    )
}
