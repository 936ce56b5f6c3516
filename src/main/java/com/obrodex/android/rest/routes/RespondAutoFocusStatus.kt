/*
 * Reads the current auto-focus status from the camera model and sends it as the response body, or
 * sends the result's HTTP status when it is not OK.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.AutoFocusStatus
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond

suspend fun RoutingContext.respondAutoFocusStatus(
    lensRequests: CameraModel
) {
    val request = lensRequests.getAutoFocusStatus()
    when (request.result) {
        // The OK branch depends on data being set; the !! throws if it is null.
        RestResult.OK -> call.respond<AutoFocusStatus>(request.data!!)
        else -> call.respond<HttpStatusCode>(request.result.httpStatus)
    }

}
