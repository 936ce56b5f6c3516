/*
 * Loads file info by delegating to the handler's settings.loadFileInfo.
 */
package com.obrodex.android.camera.domain

internal suspend fun SessionFileHandler.retrieveFileInfo() {
    settings.loadFileInfo()
}
