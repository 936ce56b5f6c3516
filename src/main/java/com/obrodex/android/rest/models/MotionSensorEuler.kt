/*
 * Serializable model holding roll, pitch and yaw readings as Float values.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class MotionSensorEuler(
    val roll: Float,
    val pitch: Float,
    val yaw: Float
)
