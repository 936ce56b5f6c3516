/*
 * Rounds a battery percentage to a whole number and emits it on batteryLevel.
 */
package com.obrodex.android.camera.domain

import unnamed.ComposeUtils

suspend operator fun BatteryReceiver.invoke(percentage: Float) {
    batteryLevel.emit(ComposeUtils.roundToInt(percentage.toDouble()))
}
