package unnamed

import com.obrodex.android.settings.SettingsManager

/** The settings the multi-camera view is built with: the app's settings. */
typealias MultiCamConfig = SettingsManager
