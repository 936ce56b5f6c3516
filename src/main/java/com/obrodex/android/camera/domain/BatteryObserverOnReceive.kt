/*
 * Rounds a battery percentage to the nearest Int, e.g. 42.6 to 43, and emits it on batteryLevel.
 */
package com.obrodex.android.camera.domain

import kotlin.math.roundToInt

internal suspend fun BatteryReceiver.emitBatteryPercentage(percentage: Float) {
    batteryLevel.emit(percentage.roundToInt())
}
