/*
 * Handles a request that sets the video ISO. The Int under "iso" is checked against the camera
 * model's list of supported ISOs. If the value is listed, setIso is called and NO_CONTENT is sent.
 * Otherwise the response is BAD_REQUEST. A missing key or any exception yields 400.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.camera.model.CameraModel
import com.obrodex.android.rest.RestResult
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.rest.respondWithResult

class VideoRoutesIsoHandler(private val videoRequests: CameraModel) {
    suspend operator fun invoke(context: RoutingContext) {
        context.call.run {
            try {
                val map = receive<Map<String, Int>>()
                val iso = map["iso"]

                if (iso == null) {
                    respondBadRequest(this)
                    return@run
                }

                // For example, with supported ISOs [100, 200, 400], an iso of 200 calls setIso and
                // yields NO_CONTENT. An iso of 250 yields BAD_REQUEST without changing the model.
                // Null data from getVideoSupportedIsos throws at !! and ends in the catch as 400.
                val result: RestResult =
                    if (videoRequests.getVideoSupportedIsos().data!!.supportedISOs.contains(iso)) {
                        videoRequests.setIso(iso)
                        RestResult.NO_CONTENT
                    } else {
                        RestResult.BAD_REQUEST
                    }

                respondWithResult(result)
            } catch (e: java.lang.Exception) {
                respondBadRequest(this)
            }
        }
    }

    private suspend fun respondBadRequest(applicationCall: ApplicationCall) =
        applicationCall.respond(HttpStatusCode.BadRequest)
}
