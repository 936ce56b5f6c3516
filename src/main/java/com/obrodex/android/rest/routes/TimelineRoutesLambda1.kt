package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.media.model.MediaModel

internal class TimelineRoutesLambda1(
    private val timelineRequests: MediaModel,
) {
    suspend operator fun invoke(context: RoutingContext) {
        with(context) {
            // Only the status of the result is sent; no body is returned.
            val result = timelineRequests.getTimeline()
            call.respond(
                when (result) {
                    // Every result is answered here with just its HTTP status, an OK
                    // result included.
                    RestResult.OK -> result.httpStatus
                    else -> result.httpStatus
                },
            )
        }
    }
}
