package com.obrodex.android.rest.routes

import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.CloudProject
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/** Returns the Active Project from the device.*/
internal suspend fun RoutingContext.respondActiveCloudProject(
    clipsRequests: MediaModel,
): Unit = clipsRequests.onActiveCloudProjectRequested().let { response ->
    when (response.result) {
        // On OK the data is the active CloudProject, or null when none is active, which answers
        // 404; every other result replies with that result's HTTP status.
        RestResult.OK -> response.data?.let { call.respond(it) } ?: call.respond(HttpStatusCode.NotFound)
        else -> call.respond(response.result.httpStatus)
    }
}
