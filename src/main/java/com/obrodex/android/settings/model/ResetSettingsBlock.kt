package com.obrodex.android.settings.model

import com.obrodex.android.settings.entity.SettingsResetSettings
import unnamed.LauncherCallback

/**
 * Every reset type resets the settings store; the type decides how much else is cleared.
 */
class ResetSettingsBlock(
    val settingsModel: SettingsModel,
    val type: SettingsResetSettings,
    private val launcher: LauncherCallback?,
) {

    suspend operator fun invoke() {
        // Only RESET_ALL goes on to delete clips, presets and LUTs.
        val deletePresetsAndLuts = (type == SettingsResetSettings.RESET_ALL)
        settingsModel.settingsStore.resetWithOptions(false, true)

        // Clear the cloud account and the media cache for a full reset or a camera and cloud reset
        if (deletePresetsAndLuts || type == SettingsResetSettings.RESET_CAM_AND_CLOUD) {
            settingsModel.cloudAccount.clear()
            settingsModel.modelCallbacks.mediaManager.clearCache()
        }

        // Any other type stops here, so clips, presets and LUTs are kept.
        if (!deletePresetsAndLuts) return

        // Delete all clips when a launcher is given, then erase presets and LUTs
        launcher?.let { settingsModel.modelCallbacks.deleteAllClips(it) }

        settingsModel.settingsRepository.erasePresets()
        settingsModel.lutManager.eraseLuts()
    }
}
