package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.models.VideoFormat
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond
import unnamed.ItemComparator
import unnamed.frameRates
import unnamed.resolutionsFor

/**
 * Provides JSON array of video formats supported by camera
 */
suspend fun RoutingContext.respondVideoFormats(systemRequests: CameraModel) {
    val settings = systemRequests.settings
    val cameraState = settings.cameraState.value

    // Stays empty when there is no camera state, so the reply is then an empty array.
    val formats = mutableListOf<VideoFormat>()
    if (cameraState != null) {
        // Keyed by size; a stream config whose size has no entry here is skipped.
        val resolutions = resolutionsFor(settings.aspectRatio(), cameraState.resolutions)
            .associateBy { it.size }

        val streamConfigs = cameraState.streamConfigs
            .sortedWith(ItemComparator(11))

        for (streamConfig in streamConfigs) {
            val frameRate = streamConfig.frameRate
            val size = streamConfig.resolution

            // Only frame rates found in frameRates are listed.
            if (frameRate.toFloat() in frameRates) {
                val resolutionData = resolutions[size]

                if (resolutionData != null) {
                    // With no category the name starts with a space; category "HD", display
                    // "1080p" and rate 30 give "HD 1080p @ 30".
                    val category = resolutionData.category?.displayName ?: ""
                    val name = "$category ${resolutionData.displayName} @ $frameRate"

                    formats.add(VideoFormat(
                            name = name,
                            frameRate = frameRate.toString(),
                            width = size.width,
                            height = size.height,
                            dynamicRange = false
                    ))
                }
            }
        }
    }

    call.respond(formats)
}
