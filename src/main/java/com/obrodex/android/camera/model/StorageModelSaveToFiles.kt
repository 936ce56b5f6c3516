/*
 * Sets the settings' clip-saving destination to the FILES folder option.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.SaveClipsTo

internal suspend fun StorageModel.saveClipsToFiles() {
    settings.saveClipsToFolderOf(SaveClipsTo.FILES)
}
