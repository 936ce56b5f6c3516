package com.obrodex.android.camera.model

import android.net.Uri
import com.obrodex.android.utils.entity.SaveClipsTo

/**
 * Stores the chosen folder as the clips location and switches saving to files.
 */
internal suspend fun SlateModel.selectSaveClipsLocation(uri: Uri) {
    // The folder is recorded as a URI string before saving switches to FILES.
    liveStreamViewModel.updateSaveClipsLocation(uri.toString())
    liveStreamViewModel.repository.setSaveClipsTo(SaveClipsTo.FILES)
}
