package com.obrodex.android.rest.routes

import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/** Returns a List of all the Clip IDs from the device.*/
internal suspend fun RoutingContext.respondCloudClipIds(
    clipsRequests: MediaModel,
): Unit = clipsRequests.getCloudClipIds().let { response ->
    when (response.result) {
        // On OK the data must be a List of String IDs; other results reply with their HTTP status.
        RestResult.OK -> call.respond(response.data as List<String>)
        else -> call.respond(response.result.httpStatus)
    }
}
