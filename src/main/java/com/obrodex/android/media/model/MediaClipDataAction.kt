/*
 * Lists library media from the cut-off date onward as clip records. Any item whose file size can't
 * be read is dropped rather than reported with an unknown size.
 */
package com.obrodex.android.media.model

import android.net.Uri
import com.obrodex.android.utils.getFileSize
import clip.MediaClip as MediaClipData

internal class MediaClipDataAction(
    private val model: RemoteMediaModel,
    private val cutOffDate: Long
) {

    suspend operator fun invoke(): List<MediaClipData> {
        return model.mediaManager.getMediasFrom(cutOffDate).mapNotNull { clipInfo ->
            val startTime = clipInfo.startTime
            val fileName = clipInfo.fileName
            val uri = Uri.parse(clipInfo.uri)

            val fileSizeInBytes = getFileSize(model.context.contentResolver, uri, false)

            if (fileSizeInBytes != null) {
                MediaClipData(
                    clipId = "${fileName}_${startTime}_$fileSizeInBytes",
                    fileName = fileName,
                    sizeBytes = fileSizeInBytes,
                    creationTs = startTime,
                    runtimeMs = clipInfo.durationMillis,
                    uri = uri
                )
            } else {
                null
            }
        }
    }

}
