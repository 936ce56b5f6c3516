package com.obrodex.android.rest.routes

import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.CloudUploadClip
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/** Returns a List of all the Clips currently being Uploaded from the device.*/
internal suspend fun RoutingContext.respondCloudClipsUploading(
    clipsRequests: MediaModel,
): Unit = clipsRequests.onCloudClipsUploadingRequested().let { response ->
    when (response.result) {
        // Only OK casts data to a List of CloudUploadClip; any other result sends its own HTTP
        // status instead.
        RestResult.OK -> call.respond(response.data as List<CloudUploadClip>)
        else -> call.respond(response.result.httpStatus)
    }
}
