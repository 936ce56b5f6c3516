/*
 * Passes the flip image flag unchanged to the repository's setter.
 */
package com.obrodex.android.settings

internal suspend fun SettingsManager.setFlipImage(isEnabled: Boolean) {
    with(repository) {
        setFlipImage(isEnabled)
    }
}
