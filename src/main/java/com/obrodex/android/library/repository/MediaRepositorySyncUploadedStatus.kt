/*
 * Derives one upload status for a media item from its projects and stores it only when it differs
 * from the current one. Proxy and original uploads are gathered separately and combine into
 * UPLOADED_PROXY_ORIGINAL, while no projects or no uploads leave NONE.
 */
package com.obrodex.android.library.repository

import com.obrodex.android.library.entity.UploadStatus
import unnamed.MediaData

internal suspend fun MediaRepository.syncUploadedStatus(media: MediaData) {
    var uploadStatus = UploadStatus.NONE
    for (mediaProject in getMediaProjects(media)) {
        if (mediaProject.isProxyUploaded &&
            (uploadStatus == UploadStatus.NONE ||
                uploadStatus == UploadStatus.UPLOADED_ORIGINAL)
        ) {
            uploadStatus =
                if (uploadStatus == UploadStatus.UPLOADED_ORIGINAL) {
                    UploadStatus.UPLOADED_PROXY_ORIGINAL
                } else {
                    UploadStatus.UPLOADED_PROXY
                }
        }
        if (mediaProject.isOriginalUploaded &&
            (uploadStatus == UploadStatus.NONE ||
                uploadStatus == UploadStatus.UPLOADED_PROXY)
        ) {
            uploadStatus =
                if (uploadStatus == UploadStatus.UPLOADED_PROXY) {
                    UploadStatus.UPLOADED_PROXY_ORIGINAL
                } else {
                    UploadStatus.UPLOADED_ORIGINAL
                }
        }
        // Example: a proxy-only project gives UPLOADED_PROXY, then an original-only project turns
        // it into UPLOADED_PROXY_ORIGINAL, and no later project could change it.
        if (uploadStatus == UploadStatus.UPLOADED_PROXY_ORIGINAL) {
            break
        }
    }
    if (media.uploadStatus != uploadStatus) {
        mediaDao.updateUploadStatus(media.mediaId, uploadStatus)
    }
}
