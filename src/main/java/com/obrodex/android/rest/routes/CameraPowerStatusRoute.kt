package com.obrodex.android.rest.routes

import com.obrodex.android.rest.RestResult
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import com.obrodex.android.camera.model.BatteryModel

/**
 * A class providing a route for getting the camera's power status.
 *
 * @param powerRequests An object that implements [PowerRequests].
 */
class CameraPowerStatusRoute(private val powerRequests: BatteryModel) {
    /**
     * Invokes the route.
     *
     * @param context A [RoutingContext] for the request.
     */
    suspend operator fun invoke(context: RoutingContext) {
        val powerStatus = powerRequests.getPowerStatus()
        when (powerStatus.result) {
            RestResult.OK -> {
                // An OK result is expected to carry data; the !! throws if it is null, and nothing
                // here catches it.
                context.call.respond(powerStatus.data!!)
            }
            else -> {
                // Other results reply with their HTTP status alone.
                context.call.respond(powerStatus.result.httpStatus)
            }
        }
    }
}
