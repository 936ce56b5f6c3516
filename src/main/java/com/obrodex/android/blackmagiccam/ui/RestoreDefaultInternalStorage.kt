/*
 * Resets the clip destination setting to SaveClipsTo.DEFAULT through settingsManager, suspending
 * until it returns.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.utils.entity.SaveClipsTo

internal suspend fun MainActivityViewModel.restoreDefaultInternalStorage() {
    settingsManager.saveClipsToFolderOf(SaveClipsTo.DEFAULT)
}
