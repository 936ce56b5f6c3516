/*
 * Asks the device to apply the named preset; a missing device or any thrown error is silently
 * ignored.
 */
package com.obrodex.android.settings.model

internal suspend fun RemoteHwControllerSettingsModel.runSavePreset(name: String) {
    runCatching {
        val device = device ?: return@runCatching
        device.applyPreset(name)
    }
}
