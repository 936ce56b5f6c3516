/*
 * Reads a WhiteBalance from the request body, passes it to the camera model and replies with
 * whatever RestResult the update returns.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.models.WhiteBalance
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.respondResult

suspend fun RoutingContext.setWhiteBalanceRequest(videoRequests: CameraModel) {
    try {
        val whiteBalance = call.receive<WhiteBalance>()
        val result = videoRequests.updateWhiteBalance(whiteBalance)
        call.respondResult(result)
    } catch (e: Exception) {
        call.respond(HttpStatusCode.BadRequest)
    }
}
