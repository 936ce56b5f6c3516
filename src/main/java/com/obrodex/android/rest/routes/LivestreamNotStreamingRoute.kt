/*
 * Responds with the negated streaming flag, so true means no live stream is running.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun RoutingContext.livestreamNotStreamingRoute(
    liveStreamRequests: LiveStreamModel
) = with(call) { respond(!liveStreamRequests.isStreaming()) }
