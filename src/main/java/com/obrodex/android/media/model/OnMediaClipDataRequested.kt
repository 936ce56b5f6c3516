/*
 * Builds MediaClip entries for media since the cut-off date, skipping any whose file size can't be
 * queried.
 */
package com.obrodex.android.media.model

import android.net.Uri
import clip.MediaClip
import com.obrodex.android.utils.queryFileSize

private suspend fun RemoteMediaModel.onMediaClipDataRequested(cutOffDate: Long): List<MediaClip> =
    mediaManager.getMediaSince(cutOffDate).mapNotNull { media ->
        val uri = Uri.parse(media.uri)
        // Media whose file size can't be read is skipped
        val size = queryFileSize(context.contentResolver, uri, false)
        if (size != null) {
            // The id joins name, duration and size with underscores, e.g. clip.mp4_12_3400, the
            // form isExistingMedia splits apart.
            MediaClip(media.name + "_" + media.duration + "_" + size, media.name, size, media.date, media.duration, uri)
        } else {
            null
        }
    }
