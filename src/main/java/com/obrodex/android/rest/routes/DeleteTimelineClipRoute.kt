/*
 * Reads the timelineClipIndex call parameter, answers 400 unless it parses as an Int, then has
 * MediaModel delete that clip and responds with the result.
 */
package com.obrodex.android.rest.routes

import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.respondWithResult

internal class DeleteTimelineClipRoute(
    private val timelineRequests: MediaModel,
) {
    suspend operator fun invoke(context: RoutingContext) {
        val timelineClipIndex = context.call.parameters["timelineClipIndex"]
        // toIntOrNull gives null for text like "2a" or a number beyond Int range, so both get 400;
        // negatives like "-1" pass through.
        val validTimelineClipIndex =
            timelineClipIndex?.toIntOrNull()

        // A missing or non-numeric index is a bad request
        if (validTimelineClipIndex == null) {
            return context.call.respond(HttpStatusCode.BadRequest)
        }

        with(context) {
            call.respondWithResult(timelineRequests.deleteTimelineClip(validTimelineClipIndex))
        }
    }
}
