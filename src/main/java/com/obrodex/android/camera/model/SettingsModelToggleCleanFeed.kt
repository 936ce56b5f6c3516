/*
 * Reads the current clean feed value and writes back its inverse.
 */
package com.obrodex.android.camera.model

internal suspend fun SettingsModel.toggleCleanFeed() {
    settings.setHdmiCleanFeed(!settings.isHdmiCleanFeed.value)
}
