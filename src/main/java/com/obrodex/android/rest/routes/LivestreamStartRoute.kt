/*
 * Starts the live stream and turns the model's result into the HTTP response.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondRestResult

suspend fun RoutingContext.livestreamStartRoute(
    liveStreamRequests: LiveStreamModel
) = with(call) {
    // The RestResult from startStreaming goes to respondRestResult as it is, failures included.
    val result = liveStreamRequests.startStreaming()
    respondRestResult(result)
}
