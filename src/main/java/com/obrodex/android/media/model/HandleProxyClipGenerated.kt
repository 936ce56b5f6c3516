package com.obrodex.android.media.model

import kotlinx.coroutines.sync.withLock

/**
 * Handle when proxy clip is generated.
 * - Uploads the proxy clip if it is in [pendingClipIds], then removes it from there.
 */
internal suspend fun UploadModel.handleProxyClipGenerated(
    media: BmdMediaItem,
) {
    var needUpload: Boolean

    mutex.withLock {
        // Runs under the mutex and is keyed by display name, like the original-clip handler.
        needUpload = pendingClipIds.contains(media.displayName)
        if (needUpload) {
            uploadClipIfNeeded(
                item = media,
                isProxy = true,
            )
            // Removal follows the upload call, so if it throws the name stays pending.
            pendingClipIds.remove(media.displayName)
        }
    }
}
