/*
 * Asks the device's active-media control to switch to the given index; it is skipped when the
 * device or that control is absent, and errors are ignored.
 */
package com.obrodex.android.settings.model

internal suspend fun RemoteHwControllerSettingsModel.runSelectActiveMedia(index: Int) {
    runCatching {
        val device = device ?: return@runCatching
        val activeMedia = device.activeMedia ?: return@runCatching
        activeMedia.requestSet(index)
    }
}
