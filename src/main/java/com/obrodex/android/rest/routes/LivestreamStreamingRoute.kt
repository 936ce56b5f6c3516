/*
 * Responds with the live stream model's streaming flag as a plain boolean, true while a stream
 * runs.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.livestreamStreamingRoute(
    liveStreamRequests: LiveStreamModel
) = with(call) { respond(liveStreamRequests.isStreaming()) }
