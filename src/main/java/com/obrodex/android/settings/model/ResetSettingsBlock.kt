package com.obrodex.android.settings.model

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.obrodex.android.settings.entity.SettingsResetSettings

/**
 * Every reset type resets the settings store; the type decides how much else is cleared.
 */
class ResetSettingsBlock(
    val settingsModel: SettingsModel,
    val type: SettingsResetSettings,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>?,
) {

    suspend operator fun invoke() {
        // Only RESET_ALL goes on to delete clips, presets and LUTs.
        val deletePresetsAndLuts = (type == SettingsResetSettings.RESET_ALL)
        settingsModel.settingsStore.resetSettings(type, null)

        // Sign out of the cloud and drop the clips' cloud project links for a full reset or a camera and cloud reset
        if (deletePresetsAndLuts || type == SettingsResetSettings.RESET_CAM_AND_CLOUD) {
            settingsModel.authenticationModel.eraseCloudData()
            settingsModel.mediaClipDeleter.mediaManager.removeAllProjectReferences()
        }

        // Any other type stops here, so clips, presets and LUTs are kept.
        if (!deletePresetsAndLuts) return

        // Delete all clips when a launcher is given, then erase presets and LUTs
        launcher?.let { settingsModel.mediaClipDeleter.deleteAllMediaClips(it) }

        settingsModel.presetManager.erasePresets()
        settingsModel.lutManager.eraseLuts()
    }
}
