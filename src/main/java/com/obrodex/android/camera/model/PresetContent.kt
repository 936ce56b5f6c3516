package com.obrodex.android.camera.model

import java.io.InputStream

/**
 * The stream is returned as is and is not closed here, so the caller must close it.
 */
internal suspend fun PresetsModel.presetContent(name: String): InputStream? {
    return presetRegistry.getPresetInputStream(name)
}
