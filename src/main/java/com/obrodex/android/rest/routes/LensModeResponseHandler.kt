/*
 * Reports the camera model's automatic lens mode. On an OK result the returned data is the
 * response body; on any other result the result's own HTTP status is sent instead.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext

suspend fun lensModeResponse(context: RoutingContext, lensRequests: CameraModel) {
    val call = context.call
    val attributeResult = lensRequests.getAutoLensMode()

    when (attributeResult.result) {
        RestResult.OK -> call.respond(attributeResult.data!!)
        else -> call.respond(attributeResult.result.httpStatus)
    }
}
