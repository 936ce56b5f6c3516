package com.obrodex.android.media.model

import kotlinx.coroutines.sync.withLock

/**
 * Handle when original clip is generated.
 * - Uploads the original clip if it is in [cancelledClipIds], then removes it from there.
 */
internal suspend fun UploadModel.handleOriginalClipGenerated(
    media: BmdMediaItem,
) {
    var needUpload: Boolean

    mutex.withLock {
        // Lookup, upload and removal all run under the mutex, keyed by display name, so no other
        // holder sees the name half-handled.
        needUpload = cancelledClipIds.contains(media.displayName)
        if (needUpload) {
            uploadClipIfNeeded(
                item = media,
                isProxy = false,
            )
            // Removal follows the upload call, so if it throws the name stays in the set.
            cancelledClipIds.remove(media.displayName)
        }
    }
}
