/*
 * Holds the motion sensor's roll, pitch and yaw, and works out a screen rotation in degrees from
 * the roll alone.
 */
package com.obrodex.android.remote.control.hwcam.entity

import kotlin.math.PI
import kotlin.math.abs

data class MotionSensorEuler(
    val roll: Float,
    val pitch: Float,
    val yaw: Float,
): HwCamProperty() {
    companion object {
        const val apiPath = "/camera/motionSensor/euler"
    }

    // Maps the roll angle (radians) to a screen orientation in degrees
    val orientation: Int
        get() = when {
            abs(roll) < PI / 4 -> 90
            // For example, a roll of 1.0 rad lies between π/4 (about 0.785) and 3π/4 (about
            // 2.356), so it gives 0.
            roll >= PI / 4 && roll < 3 * PI / 4 -> 0
            abs(roll) >= 3 * PI / 4 -> 270
            // A roll of -1.0 fails the three checks above and gives 180, while NaN fails every
            // check and falls through to 0.
            roll <= -PI / 4 && roll > -3 * PI / 4 -> 180
            else -> 0
        }
}
