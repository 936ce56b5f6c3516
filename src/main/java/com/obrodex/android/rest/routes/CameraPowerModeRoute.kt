package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.BatteryModel

/**
 * A class providing a route for getting the camera's current power display mode.
 *
 * @param powerRequests An object that implements [PowerRequests].
 */
class CameraPowerModeRoute(private val powerRequests: BatteryModel) {
    /**
     * Invokes the route.
     *
     * @param context A [RoutingContext] for the request.
     */
    suspend operator fun invoke(context: RoutingContext) {
        val powerMode = powerRequests.getPowerDisplayMode()
        when (powerMode.result) {
            RestResult.OK -> {
                // The display mode must be non-null whenever the result is OK; the !! throws
                // otherwise.
                context.call.respond(powerMode.data!!)
            }
            else -> {
                // Failures send only the result's HTTP status code.
                context.call.respond(powerMode.result.httpStatus)
            }
        }
    }
}
