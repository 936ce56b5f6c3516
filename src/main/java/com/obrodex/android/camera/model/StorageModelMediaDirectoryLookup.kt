package com.obrodex.android.camera.model

import com.obrodex.android.library.repository.getMediaCount

/**
 * Return type is inferred, so it follows getMediaCount's result type (the clip count of
 * the directory).
 */
internal suspend fun StorageModel.lookupMediaDirectory(mediaDirectory: String) =
    mediaManager.mediaRepository.getMediaCount(projectData = null, directoryLocation = mediaDirectory)
