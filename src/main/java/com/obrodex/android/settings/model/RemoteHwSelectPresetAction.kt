/*
 * Selects the named preset on the device; a missing device or any thrown error is silently
 * ignored.
 */
package com.obrodex.android.settings.model

internal suspend fun RemoteHwControllerSettingsModel.runSelectPreset(name: String) {
    runCatching {
        val device = device ?: return@runCatching
        device.selectPreset(name)
    }
}
