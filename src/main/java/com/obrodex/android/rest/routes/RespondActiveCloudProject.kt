package com.obrodex.android.rest.routes

import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.CloudProject
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/** Returns the Active Project from the device.*/
internal suspend fun RoutingContext.respondActiveCloudProject(
    clipsRequests: MediaModel,
): Unit = clipsRequests.onActiveCloudProjectRequested().let { response ->
    when (response.result) {
        // On OK the data must be a single CloudProject; every other result replies with that
        // result's HTTP status.
        RestResult.OK -> call.respond(response.data as CloudProject)
        else -> call.respond(response.result.httpStatus)
    }
}
