/*
 * Answers the projects request by asking the MediaModel for its projects, replying with the list
 * on OK and with the result's HTTP status otherwise.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.CloudProject
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/** Returns the list of available Projects from the device.*/
internal suspend fun RoutingContext.respondCloudProjects(
    clipsRequests: MediaModel,
): Unit = clipsRequests.onCloudProjectsRequested().let { response ->
    when (response.result) {
        // On OK the data must be a non-null List, since this cast has no fallback to 404 as the
        // single-project route does.
        RestResult.OK -> call.respond(response.data as List<CloudProject>)
        else -> call.respond(response.result.httpStatus)
    }
}
