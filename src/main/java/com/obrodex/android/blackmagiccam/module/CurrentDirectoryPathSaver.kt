/*
 * Records the default clip-saving location, SaveClipsTo.DEFAULT, through the settings manager as a
 * suspending call; nothing is read back or returned.
 */
package com.obrodex.android.blackmagiccam.module

import com.obrodex.android.settings.SettingsManager
import com.obrodex.android.utils.entity.SaveClipsTo
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveCurrentDirectoryPath(settingsManager: SettingsManager) {
    settingsManager.saveClipsToFolderOf(SaveClipsTo.DEFAULT)
}
