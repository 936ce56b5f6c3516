package com.obrodex.android.rest.routes

import io.ktor.server.routing.RoutingContext
import unnamed.TimelineRequestHolder
import unnamed.respondWithResult

internal class TimelineRoutesLambda2(
    private val timelineRequests: TimelineRequestHolder,
) {
    suspend operator fun invoke(context: RoutingContext) {
        with(context) {
            // The result is passed whole to respondWithResult, unlike the status-only timeline
            // handler.
            call.respondWithResult(timelineRequests.getTimeline())
        }
    }
}
