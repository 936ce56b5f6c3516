/*
 * Checks whether a clip ID in the form MediaClipDataAction builds matches media already in the
 * library. It splits the ID into name, start time and size, asks the media manager for clips with
 * that name and start, and compares each one's file size. Any parse or lookup failure yields
 * false.
 */
package com.obrodex.android.media.model

import android.net.Uri
import com.obrodex.android.utils.getFileSize

internal class IsExistingMediaAction(
    private val model: RemoteMediaModel,
    private val uniqueClipId: String
) {

    suspend operator fun invoke(): Boolean {
        // uniqueClipId is built as "<fileName>_<startTime>_<fileSize>"
        val lastUnderscore = uniqueClipId.lastIndexOf('_')
        // Splitting from the right keeps underscores inside the file name: "my_clip.mov_5_10"
        // gives name "my_clip.mov", start 5 and size 10. An ID with fewer than two underscores
        // throws in the substring calls, so the result is false.
        val secondUnderscore = uniqueClipId.lastIndexOf('_', startIndex = lastUnderscore-1)
        val clipFileName: String
        val clipFileStartTime: Long
        val clipFileSize: Long
        try {
            clipFileName = uniqueClipId
                .substring(startIndex = 0, endIndex = secondUnderscore)

            clipFileStartTime = uniqueClipId
                .substring(startIndex = secondUnderscore+1, endIndex = lastUnderscore)
                .toDouble().toLong()

            clipFileSize = uniqueClipId
                .substring(startIndex = lastUnderscore+1)
                .toLong()

        } catch(e: Exception) {
            return false
        }

        // The library names a clip by its file name cut at the first dot ("A001.mov" is "A001").
        val sanitizedFileName = clipFileName.substringBefore(".")
        try {
            val clipUriStrings = model.mediaManager.getMatchingMedias(
                sanitizedFileName,
                clipFileStartTime
            ).map { it.uri }

            return clipUriStrings.any { clipUriString ->
                val clipUri = Uri.parse(clipUriString)
                val fileSizeBytes = getFileSize(model.context.contentResolver, clipUri, false)
                // A candidate whose size can't be read never matches.
                fileSizeBytes?.let {
                    fileSizeBytes == clipFileSize
                } ?: run {
                    false
                }
            }
        } catch (e: Exception) {
            return false
        }
    }

}
