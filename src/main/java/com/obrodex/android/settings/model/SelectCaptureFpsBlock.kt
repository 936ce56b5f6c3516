/*
 * Invoking this stores the Float capture rate from construction as the store's selected fps.
 */
package com.obrodex.android.settings.model

class SelectCaptureFpsBlock(
    val settingsModel: SettingsModel,
    private val captureFps: Float
) {

    suspend operator fun invoke() {
        settingsModel.settingsStore.setSelectedFps(captureFps)
    }
}
