/*
 * Reads the current histogram display value and writes back its inverse.
 */
package com.obrodex.android.camera.model

internal suspend fun SettingsModel.toggleDisplayHistogram() {
    settings.setDisplayHistogram(!settings.displayHistogram.value)
}
