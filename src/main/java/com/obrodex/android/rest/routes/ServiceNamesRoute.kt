package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Responds with the distinct names of all services that are not hidden.
 *
 * No params
 */
internal suspend fun RoutingContext.respondServiceNames(liveStreamRequests: LiveStreamModel) {
    val result = RestResult.OK
    // Hidden services are dropped before duplicate names are collapsed, so a name shared by a
    // hidden and a visible service is still listed. First-seen order is kept.
    val value = liveStreamRequests
        .storedServices()
        .filter { !it.isHidden }
        .map { it.name }
        .toSet()
        .toList()
    when (result) {
        RestResult.OK -> call.respond(value)
        else -> call.respond(result.httpStatus)
    }
}
