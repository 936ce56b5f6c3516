package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

/**
 * Marks media as present in [SlateModel] whenever the camera model's media items flow emits.
 */
internal suspend fun SlateModel.observeMediaItems() {
    // The emitted value is ignored, so every emission marks media present; nothing here clears it.
    cameraModel.mediaItems.collectLatest {
        setMediaPresent(true)
    }
}
