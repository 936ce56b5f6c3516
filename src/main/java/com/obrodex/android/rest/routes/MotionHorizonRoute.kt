/*
 * Turns the latest motion sample into pitch and roll angles and reports them as horizon
 * coordinates in 0..1, where level reads 0.5 on each axis.
 */
package com.obrodex.android.rest.routes

import com.obrodex.android.rest.respondWithResult
import com.obrodex.android.blackmagiccam.ui.TransportManager
import com.obrodex.android.rest.RestResult
import com.obrodex.android.rest.models.MotionSensorHorizon
import io.ktor.server.routing.RoutingContext
import kotlin.math.atan2
import kotlin.math.sqrt

suspend fun RoutingContext.motionHorizonRoute(cameraPreviewRequests: TransportManager) {
    val sample = cameraPreviewRequests.store.sensors.motionSample.value

    val pitch = Math.toDegrees(atan2(sample.y.toDouble(), sample.z.toDouble())).toFloat()
    // The second atan2 argument is a non-negative magnitude, so roll stays within -90..90 degrees.
    val roll = Math.toDegrees(atan2(-sample.x.toDouble(), sqrt((sample.z * sample.z + sample.y * sample.y).toDouble()))).toFloat()

    val maxTiltDegrees = 40f

    // Map +/- maxTiltDegrees onto the 0..1 range
    val clampedX = (0.5f + (pitch / maxTiltDegrees) * 0.5f).coerceIn(0f, 1f)
    val clampedY = (0.5f + (roll / maxTiltDegrees) * 0.5f).coerceIn(0f, 1f)

    call.respondWithResult(
        RestResult.OK,
        responseData = MotionSensorHorizon(clampedX, clampedY)
    )

}
