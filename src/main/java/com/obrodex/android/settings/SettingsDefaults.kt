package com.obrodex.android.settings

import android.content.Context

/**
 * Default switches of the settings screens, built once per application context. The media recorder
 * switch is read when the camera is (re)loaded.
 */
class SettingsDefaults(val context: Context) {
    companion object {
        @JvmStatic
        var mediaRecorderEnabled = false
    }
}
