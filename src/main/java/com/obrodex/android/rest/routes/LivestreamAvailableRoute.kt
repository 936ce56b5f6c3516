/*
 * Reports whether a live stream can start. It reads the transport play state and answers not
 * available, with the reason "in-playback", while playback is running.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.LiveStreamAvailable
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.livestreamAvailableRoute(
    transportRequests: TransportManager,
    liveStreamRequests: LiveStreamModel
) = with(call) {
    val transportPlay = transportRequests.getTransportPlay().data
    val available = when {
        // Only play == true blocks streaming. A null transport result or play = false both give
        // LiveStreamAvailable(true, emptyList()).
        transportPlay?.play == true -> LiveStreamAvailable(false, listOf("in-playback"))
        else -> LiveStreamAvailable(true, emptyList())
    }
    val result = RestResult.OK
    when (result) {
        RestResult.OK -> respond(available)
        else -> respond(result.httpStatus)
    }
}
