/*
 * Sends the supported video ISOs reported by the camera model, or only the result's HTTP status
 * when the lookup is not OK.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.VideoSupportedIsos
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import unnamed.RestResponse
import com.obrodex.android.camera.model.CameraModel

internal suspend fun RoutingContext.videoSupportedIsosRoute(videoRequests: CameraModel) {
    val supportedVideoIsos: RestResponse<VideoSupportedIsos> = videoRequests.getVideoSupportedIsos()
    // Only OK sends a body; every other result maps to its own status with no data.
    when (supportedVideoIsos.result) {
        RestResult.OK -> {
            call.respond(supportedVideoIsos.data!!)
        }
        else -> {
            call.respond(supportedVideoIsos.result.httpStatus)
        }
    }
}
