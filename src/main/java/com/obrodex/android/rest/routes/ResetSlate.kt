package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.SlateModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondResult

/**
 * Changes nothing on [slateRequests]; only answers with [RestResult.NO_CONTENT].
 */
suspend fun RoutingContext.resetSlate(slateRequests: SlateModel) {
    // No slate state is touched, so repeated calls always get the same answer.
    call.respondResult(RestResult.NO_CONTENT)
}
