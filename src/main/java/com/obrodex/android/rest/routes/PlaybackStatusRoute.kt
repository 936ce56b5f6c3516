package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.PlaybackStatus
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Responds with the current playback status, or with the result's HTTP status
 * when the request failed.
 */
internal suspend fun RoutingContext.playbackStatusRoute(transportRequests: TransportManager) {
    val result = (transportRequests as TransportManager).getPlaybackStatus()
    // Failures respond with the status code only.
    when (result.result) {
        // Unlike the play-state route, this cast is non-null: OK with null data throws instead of
        // responding.
        RestResult.OK -> call.respond(result.data as PlaybackStatus)
        else -> call.respond(result.result.httpStatus)
    }
}
