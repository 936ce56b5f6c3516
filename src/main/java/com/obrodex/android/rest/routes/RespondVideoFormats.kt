package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.models.VideoFormat
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond
import com.obrodex.android.utils.entity.NamedResolution
import android.util.Size

/**
 * Provides JSON array of video formats supported by camera
 */
suspend fun RoutingContext.respondVideoFormats(systemRequests: CameraModel) {
    // The sizes the open camera reports; with no camera the reply is an empty array.
    val sizes = systemRequests.supportedResolutionsFlow.value.mapNotNull { it as? Size }.toSet()
    val formats = mutableListOf<VideoFormat>()
    // Only the named resolutions that the camera supports are listed, each at every frame rate.
    for (resolution in NamedResolution.entries) {
        val size = resolution.size
        if (size !in sizes) continue
        for (frameRate in systemRequests.frameRates) {
            formats.add(VideoFormat(
                    name = "${size.height}p @ $frameRate",
                    frameRate = frameRate.toString(),
                    width = size.width,
                    height = size.height,
                    interlaced = false
            ))
        }
    }
    call.respond(formats)
}
