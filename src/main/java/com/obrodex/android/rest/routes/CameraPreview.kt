/*
 * Replies to a routing call with a fixed TimingReferenceLock whose locked flag is false. Because
 * the outcome is set to OK before the branch, the payload path is the one taken.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.TimingReferenceLock
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Responds with a timing reference lock that is not locked.
 */
internal suspend fun handleCameraPreview(
    context: RoutingContext,
    cameraPreviewRequests: TransportManager,
) {
    val call = context.call
    val outcome: RestResult = RestResult.OK
    val payload = TimingReferenceLock(locked = false)

    // Any result other than OK would reply with that result's HTTP status and no body.
    when (outcome) {
        RestResult.OK -> call.respond(payload)
        else          -> call.respond(outcome.httpStatus)
    }
}
