/*
 * Stops the live stream and answers NO_CONTENT whether or not a stream was running.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondRestResult

suspend fun RoutingContext.livestreamStopRoute(
    liveStreamRequests: LiveStreamModel
) = with(call) {
    // When no stream is running, setStreaming is skipped and the response is still NO_CONTENT.
    if (liveStreamRequests.isStreaming()) {
        liveStreamRequests.setStreaming(false)
    }
    respondRestResult(RestResult.NO_CONTENT)
}
