/*
 * Turns the latest motion sample from the TransportManager's store into pitch and roll in radians,
 * with yaw fixed at zero, and responds with them as MotionSensorEuler.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.MotionSensorEuler
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import kotlin.math.atan2
import kotlin.math.sqrt

@Suppress("FunctionName")
suspend fun RoutingContext.motionSensorRoute(cameraPreviewRequests: TransportManager) {
    val state = cameraPreviewRequests.store.sensors.motionSample.value
    // Pitch is atan2(y, z), so y=0, z=9.8 gives 0 and y=z gives π/4.
    val rotx = atan2(state.y, state.z)
    // Roll compares -x with the y–z magnitude, keeping it within −π/2..π/2; it is computed in
    // Double, then narrowed to Float.
    val roty = atan2(-state.x.toDouble(), sqrt((state.z * state.z + state.y * state.y).toDouble())).toFloat()
    val result = RestResult.OK

    val euler = MotionSensorEuler(
        pitch = rotx, //rotation around x axis
        roll = roty, //rotation around y axis
        yaw = 0.0f //rotation around z axis
    )
    when(result) {
        RestResult.OK -> call.respond(euler)
        else -> call.respond(result.httpStatus)
    }
}
