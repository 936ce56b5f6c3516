/*
 * Builds a property and sends it through the controller.
 */
package com.obrodex.android.camera.model

internal suspend fun BatteryModel.sendBatteryProperty(percentage: Int) {
    val property = buildProperty()
    controller.sendProperty(property)
}
