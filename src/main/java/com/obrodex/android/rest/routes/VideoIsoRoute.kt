package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

/**
 * Responds with the current video ISO, or with the result's HTTP status when it is not OK.
 */
suspend fun RoutingContext.videoIsoRoute(videoRequests: CameraModel) {
    val (result, data) = videoRequests.getVideoIso()
    when (result) {
        // Data is read only when the result is OK. A null there throws instead of responding.
        RestResult.OK -> call.respond(data!!)
        else -> call.respond(result.httpStatus)
    }
}
