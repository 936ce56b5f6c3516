/*
 * Answers the request with the camera model's auto exposure data when its result is OK, and
 * otherwise with the HTTP status mapped from that result.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

internal suspend fun RoutingContext.autoExposureRoute(videoRequests: CameraModel) =
    videoRequests.videoAutoExposure().let {
        when (it.result) {
            RestResult.OK -> call.respond(it.data!!)
            else -> call.respond(it.result.httpStatus)
        }
    }
