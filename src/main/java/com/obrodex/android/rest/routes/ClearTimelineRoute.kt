/*
 * Handles a routing call by asking the shared MediaModel to delete timeline clips and sending its
 * result through respondWithResult.
 */
package com.obrodex.android.rest.routes

import io.ktor.server.routing.RoutingContext
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.respondWithResult

internal class ClearTimelineRoute(
    private val timelineRequests: MediaModel,
) {
    suspend operator fun invoke(context: RoutingContext) {
        with(context) {
            call.respondWithResult(timelineRequests.deleteTimelineClips())
        }
    }
}
