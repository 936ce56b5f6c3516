package com.obrodex.android.rest.routes

import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Responds with the clips from clipsRequests, or with the result's HTTP status
 * when the request did not succeed.
 */
internal suspend fun handleClipsRequest(
    context: RoutingContext,
    clipsRequests: MediaModel,
) {
    val call = context.call
    val outcome = clipsRequests.onClipsRequested()

    // Any other result answers with its own HTTP status and no body.
    when (outcome.result) {
        // OK outcomes must carry non-null data, or !! throws.
        RestResult.OK -> call.respond(outcome.data!!)
        else          -> call.respond(outcome.result.httpStatus)
    }
}
