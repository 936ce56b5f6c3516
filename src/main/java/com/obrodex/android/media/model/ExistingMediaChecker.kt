/*
 * Decides whether a clip id of the form name_duration_timestamp matches media already in the
 * repository. It splits the id at its last two underscores, looks up media by the extension-less
 * name and the duration, and compares each candidate's creation time with the id's timestamp.
 */
package com.obrodex.android.media.model

import android.net.Uri
import com.obrodex.android.utils.CodecProfileUtils

class ExistingMediaChecker(
    private val uniqueClipId: String,
    private val remoteMediaModel: RemoteMediaModel
) {

    /**
     * Any parse exception yields false, so a malformed id counts as not existing.
     */
    suspend fun check() = try {
        val lastUnderscore = uniqueClipId.lastIndexOf('_')
        // For "A_B.mov_12.5_900", the name is "A_B.mov", the duration is 12 and the timestamp is
        // 900. With fewer than two underscores, substring gets -1 and throws, which yields false.
        val secondToLastUnderscore = uniqueClipId.lastIndexOf('_', lastUnderscore - 1)
        val clipName = uniqueClipId.substring(0, secondToLastUnderscore)
        val duration = uniqueClipId.substring(secondToLastUnderscore + 1, lastUnderscore).toDouble().toLong()
        val createdTimestamp = uniqueClipId.substring(lastUnderscore + 1).toLong()
        val clipNameWithoutExtension = clipName.substringBeforeLast(".")

        remoteMediaModel.mediaRepository.findMedia(clipNameWithoutExtension, duration).any {
            val uri = Uri.parse(it.uri)
            val createdMillis = CodecProfileUtils.getCreationTimeMillis(
                remoteMediaModel.context.contentResolver,
                uri = uri,
                preferLocalTimestamp = false
            )

            // A candidate whose creation time can't be read never matches.
            createdMillis != null && createdTimestamp == createdMillis
        }
    } catch (_: IndexOutOfBoundsException) {
        false
    } catch (_: IllegalArgumentException) {
        false
    }
}
