package com.obrodex.android.rest.routes

import com.obrodex.android.media.model.MediaModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.CloudUploadClip
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/** Returns a List of all the upload clips for a given [deviceName] located at a given [path] from the device.*/
internal suspend fun RoutingContext.respondCloudUploadClips(
    clipsRequests: MediaModel,
): Unit = (call.parameters.getAll("path")?.joinToString("/") ?: "").let { p ->
    if (p.contains("://").not() && p.contains(":/")) {
        p.replace(":/", "://")
    } else p
}.let { path ->
    call.parameters["deviceName"]?.let { deviceName ->

        clipsRequests.onCloudClipRequested(deviceName, path)?.let { cloudUploadClip ->
            when (cloudUploadClip.result) {
                // Path is empty when no segments are given, yet a missing deviceName answers 404; so
                // does a path that matches no clip (OK with no data).
                RestResult.OK -> (cloudUploadClip.data as List<CloudUploadClip>?)?.let { call.respond(it) } ?: call.respond(HttpStatusCode.NotFound)
                else -> call.respond(cloudUploadClip.result.httpStatus)
            }
        }

    } ?: call.respond(HttpStatusCode.NotFound)
}
