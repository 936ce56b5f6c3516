/*
 * Sets the settings' clip-saving destination to the DCIM folder option.
 */
package com.obrodex.android.camera.model

import com.obrodex.android.utils.entity.SaveClipsTo

internal suspend fun StorageModel.saveClipsToDcim() {
    settings.saveClipsToFolderOf(SaveClipsTo.DCIM_BLACKMAGIC_CAM)
}
