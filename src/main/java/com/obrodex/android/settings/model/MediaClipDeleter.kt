/*
 * Turns the clips returned by the media manager into one system delete request and hands it to an
 * activity-result launcher, so the user confirms the removal. Both lateinit fields must be set
 * before deleteAllMediaClips runs, either through the secondary constructor or by assignment. Each
 * clip adds its own MediaStore video URI and, when it has one, its proxy's URI to the same list.
 */
package com.obrodex.android.settings.model

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.obrodex.android.media.manager.MediaManager
import androidx.lifecycle.ViewModel
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

class MediaClipDeleter() : ViewModel() {
    lateinit var mediaManager: MediaManager
    lateinit var context: Context

    /** For the app graph: the deleter with its context and media manager set. */
    constructor(context: Context, mediaManager: MediaManager) : this() {
        this.context = context
        this.mediaManager = mediaManager
    }

    suspend fun deleteAllMediaClips(launcherCallback: ActivityResultLauncher<IntentSenderRequest>) {
        // When the returned list is empty, nothing is built or launched.
        val deleted = mediaManager.deleteAll(context)
        if (deleted.isNotEmpty()) {
            val deleteList = mutableListOf<Uri>()
            deleted.forEach { clip ->
                // A clip id that cannot be parsed aborts the whole request
                val id = try {
                    // The id is the text after the last slash, so a uri ending in /42 gives 42,
                    // which is then appended to the external video content URI.
                    clip.uri.split("/").last().toLong()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    return
                }
                val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)
                deleteList.add(uri)
                val proxyUriString = clip.proxyUri
                if (proxyUriString != null) {
                    // An unparsable proxy id only skips the proxy
                    val proxyId = try {
                        proxyUriString.split("/").last().toLong()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        return@forEach
                    }
                    val proxyUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proxyId)
                    deleteList.add(proxyUri)
                }
            }

            // A single request covers every clip and proxy gathered, so the user answers one
            // system prompt for all of them.
            val trashPendingIntent = MediaStore.createDeleteRequest(context.contentResolver, deleteList)
            val request = IntentSenderRequest.Builder(trashPendingIntent.intentSender)
            request.setFlags(2, 0)
            launcherCallback.launch(request.build())
        }
    }
}
