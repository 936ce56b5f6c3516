package com.obrodex.android.media.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun UploadModel.observeUploadClips() {
    // Each value is the mode that uploadClipsByIds reads; a newer one replaces it.
    settings.settings.uploadClips.collectLatest { uploadClips = it }
}
