package com.obrodex.android.media.model

import com.obrodex.android.library.entity.UploadStatus

/**
 * Upload state of a clip as the upload model reports it; stored as the library's UploadStatus of
 * the same name.
 */
enum class BmdUploadStatus {
    NONE, PROCESSING, UPLOADING, PAUSED, FAILED, UPLOADED_PROXY, UPLOADED_ORIGINAL,
    UPLOADED_PROXY_ORIGINAL;

    fun toUploadStatus(): UploadStatus = UploadStatus.valueOf(name)
}
