/*
 * Sets the camera light on-state and strength, writing each only when its argument is non-null,
 * with the on-state first.
 */
package com.obrodex.android.settings

internal suspend fun SettingsManager.setLightState(isOn: Boolean?, value: Float?) {
    with(repository) {
        isOn?.let {
            setCameraLightOptionOn(it)
        }
        value?.let {
            setCameraLightStrength(it)
        }
    }
}
