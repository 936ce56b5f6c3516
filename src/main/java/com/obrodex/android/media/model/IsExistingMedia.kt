package com.obrodex.android.media.model

import android.net.Uri
import com.obrodex.android.utils.queryFileSize

/**
 * Checks whether a local media item matches [uniqueClipId], whose last two parts,
 * separated by `_`, are the duration and the file size.
 */
private suspend fun RemoteMediaModel.isExistingMedia(uniqueClipId: String) =
    try {
        // Split the id at its last two instances of `_`
        val timecodeSeparatorIdx = uniqueClipId.lastIndexOf('_')
        // With no `_` in the id both indices are -1, substring throws, and the result is false.
        val durationSeparatorIdx = uniqueClipId.lastIndexOf('_', timecodeSeparatorIdx - 1)
        val uniqueId = uniqueClipId.substring(0, durationSeparatorIdx)
        // The duration part may hold a fraction and is truncated, e.g. "a.mov_12.7_4096" gives 12
        // and size 4096.
        val duration = uniqueClipId.substring(durationSeparatorIdx + 1, timecodeSeparatorIdx).toDouble().toLong()
        val uniqueSize = uniqueClipId.substring(timecodeSeparatorIdx + 1).toLong()
        val name = uniqueId.substringBeforeLast(".")
        mediaManager.findMediaByName(name, duration).firstOrNull {
            queryFileSize(context.contentResolver, Uri.parse(it.uri), false) == uniqueSize
        } != null
    } catch (e: Exception) {
        false
    }
