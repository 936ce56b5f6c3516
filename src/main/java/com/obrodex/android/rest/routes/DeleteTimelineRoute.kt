/*
 * Answers a routing call by passing the result of MediaModel.getTimeline to respondWithResult,
 * which turns it into the response.
 */
package com.obrodex.android.rest.routes

import io.ktor.server.routing.RoutingContext
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.respondWithResult

internal class DeleteTimelineRoute(
    private val timelineRequests: MediaModel,
) {
    suspend operator fun invoke(context: RoutingContext) {
        with(context) {
            call.respondWithResult(timelineRequests.getTimeline())
        }
    }
}
