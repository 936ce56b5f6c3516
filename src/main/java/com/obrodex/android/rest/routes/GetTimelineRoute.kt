package com.obrodex.android.rest.routes

import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.media.model.MediaModel

internal class GetTimelineRoute(
    private val timelineRequests: MediaModel,
) {
    suspend operator fun invoke(context: RoutingContext) {
        with(context) {
            // Only the status of the result is sent; no body is returned.
            val result = timelineRequests.getTimeline()
            // Every result is answered with just its HTTP status, an OK result included.
            call.respond(result.httpStatus)
        }
    }
}
