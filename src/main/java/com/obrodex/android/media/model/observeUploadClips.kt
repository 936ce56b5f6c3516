package com.obrodex.android.media.model

import kotlinx.coroutines.flow.collectLatest

internal suspend fun UploadModel.observeUploadClips() {
    // A newer value may cancel this handler, but the enqueue keeps running.
    settings.uploadClipsFlow.collectLatest(this::onUploadClipsChanged)
}
