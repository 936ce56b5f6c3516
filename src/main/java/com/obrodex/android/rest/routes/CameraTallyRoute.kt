package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.blackmagiccam.ui.TransportManager

/**
 * A class providing a route for getting the tally status of a camera.
 *
 * @param cameraPreviewRequests An object that implements [CameraPreviewRequests].
 */
class CameraTallyRoute(private val cameraPreviewRequests: TransportManager) {
    /**
     * Invokes the route.
     *
     * @param context A [RoutingContext] for the request.
     */
    suspend operator fun invoke(context: RoutingContext) {
        // An OK result is expected to carry data; the !! throws if it is null.
        val status = cameraPreviewRequests.getCurrentTallyStatus()
        when (status.result) {
            RestResult.OK -> {
                context.call.respond(status.data!!)
            }
            else -> {
                // Any other result replies with its HTTP status alone, with no body.
                context.call.respond(status.result.httpStatus)
            }
        }
    }
}
