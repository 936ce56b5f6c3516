/*
 * Forwards the front camera mirroring flag to the repository unchanged.
 */
package com.obrodex.android.settings

internal suspend fun SettingsManager.setIsMirrorFrontFacing(isEnabled: Boolean) {
    with(repository) {
        setMirrorFrontFacingCamera(isEnabled)
    }
}
