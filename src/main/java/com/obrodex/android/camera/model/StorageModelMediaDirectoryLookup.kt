package com.obrodex.android.camera.model

/**
 * Return type is inferred, so it follows findMediaDevice's result type.
 */
internal suspend fun StorageModel.lookupMediaDirectory(mediaDirectory: String) =
    mediaManager.mediaRepository.findMediaDevice(mediaDirectory, null)
