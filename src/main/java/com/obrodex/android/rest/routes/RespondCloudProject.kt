package com.obrodex.android.rest.routes

import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.CloudProject
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/** Returns a CloudProject for the given [projectId] from the device.*/
internal suspend fun RoutingContext.respondCloudProject(
    clipsRequests: MediaModel,
): Unit = call.parameters["projectID"]?.let { projectId ->

    clipsRequests.onCloudProjectRequested(projectId).let { response ->
        when (response.result) {
            // A missing projectID answers 404 before the model is asked; on OK the data is the
            // CloudProject, or null for an unknown id, which answers 404 too.
            RestResult.OK -> response.data?.let { call.respond(it) } ?: call.respond(HttpStatusCode.NotFound)
            else -> call.respond(response.result.httpStatus)
        }
    }

} ?: call.respond(HttpStatusCode.NotFound)
