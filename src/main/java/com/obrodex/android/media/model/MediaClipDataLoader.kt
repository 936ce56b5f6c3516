/*
 * Builds MediaClipData for every repository media item newer than cutOffDate. The uniqueClipId
 * joins name, duration and creation time with underscores, which is the form ExistingMediaChecker
 * splits apart.
 */
package com.obrodex.android.media.model

import android.net.Uri
import com.obrodex.android.utils.CodecProfileUtils
import mediaclip.MediaClipData

class MediaClipDataLoader(
    private val remoteMediaModel: RemoteMediaModel,
    private val cutOffDate: Long
) {

    suspend fun load() = remoteMediaModel.mediaRepository
        .getMediaSince(timestamp=cutOffDate)
        .mapNotNull { bmdMedia ->
            val uri = Uri.parse(bmdMedia.uri)
            // A null creation time drops the item through mapNotNull.
            CodecProfileUtils.getCreationTimeMillis(
                remoteMediaModel.context.contentResolver,
                uri=uri,
                preferLocalTimestamp=false
            )?.let { createdMillis ->
                MediaClipData(
                    uniqueClipId="${bmdMedia.name}_${bmdMedia.duration}_$createdMillis",
                    name=bmdMedia.name,
                    createdMillis=createdMillis,
                    accelerationParameters=bmdMedia.dateTime,
                    durationNanos=bmdMedia.duration,
                    uri=uri
                )
            }
        }
}
