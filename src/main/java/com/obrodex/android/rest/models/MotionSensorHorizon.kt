/*
 * Serializable model holding only roll and pitch as Float values, without yaw.
 */
package com.obrodex.android.rest.models

import kotlinx.serialization.Serializable

@Serializable
data class MotionSensorHorizon(
    val roll: Float,
    val pitch: Float
)
