package com.obrodex.android.settings.entity

import com.obrodex.android.blackmagiccam.R

/**
 * How much a settings reset clears: the camera settings, the camera settings and the cloud
 * account, or everything (also clips, presets and LUTs).
 */
enum class SettingsResetSettings(val descriptionId: Int) {
    RESET_CAM(R.string.settings_reset_cam),
    RESET_CAM_AND_CLOUD(R.string.settings_reset_cam_and_cloud),
    RESET_ALL(R.string.settings_reset_all),
}
