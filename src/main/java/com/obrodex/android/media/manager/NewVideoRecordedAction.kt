/*
 * Adds a newly recorded video to the media manager's repository. A proxy recording only registers
 * its proxy URI with the current project. A full recording first gathers location and scene/take
 * metadata, then, while holding proxyLock, stores the media, fires clip generation and preloads a
 * preview frame.
 */
package com.obrodex.android.media.manager

import android.content.Context
import android.net.Uri
import android.util.Size
import com.bumptech.glide.Glide
import unnamed.MediaFrame
import com.obrodex.android.library.utils.MediaUtils

class NewVideoRecordedAction(
    private val isProxy: Boolean,
    private val mediaManager: MediaManager,
    private val proxyUri: String?,
    private val displayName: String,
    private val extension: String,
    private val context: Context,
    private val uri: String,
    private val directoryLocation: String,
    private val duration: Long?,
    private val width: Int,
    private val height: Int,
    private val dateAdded: Long?
) {
    suspend fun run() {
        // The proxy branch skips location, metadata and the lock, and proxyUri must be non-null
        // here or the !! throws.
        if (isProxy) {
            // A null result means nothing was added, so the media list is not refreshed and no
            // clip events fire.
            val mediaData = mediaManager.mediaRepository.addProxyUri(
                mediaManager.getCurrentProject(),
                proxyUri!!,
                displayName,
                extension
            ) ?: return

            mediaManager.updateMedias()
            mediaManager.triggerClipGenerationEvents(mediaData, false, true)
            return
        }

        var latitude: Float? = null
        var longitude: Float? = null
        val location = MediaUtils.getLocation(context, uri, directoryLocation, displayName, extension)
        if (location != null) {
            latitude = location.first
            longitude = location.second
        }
        val customMetadata = mediaManager.mediaImporter.getExistingCustomMetadata(context, Uri.parse(uri))
        val (scene, take) = mediaManager.mediaImporter.getSceneAndTake(customMetadata)

        mediaManager.proxyLock.acquire()
        try {
        val handedness = MediaUtils.getFrameRate(context, uri)
        // Full recordings need duration and dateAdded; a null in either throws before anything is
        // stored.
        val mediaData = mediaManager.mediaRepository.addMediaWithDetails(
            uri,
            proxyUri,
            directoryLocation,
            displayName,
            extension,
            duration!!,
            handedness,
            width,
            height,
            dateAdded!!,
            latitude,
            longitude,
            scene,
            take
        )

        if (mediaData == null) {
            // The finally block releases proxyLock on this early return so other users are not left waiting.
            return
        }

        mediaManager.updateMedias()
        // An empty proxyUri string counts the same as null, so hasProxies is false in both cases.
        val hasProxies = proxyUri.isNullOrEmpty().not()
        mediaManager.triggerClipGenerationEvents(mediaData, true, hasProxies)
        mediaManager.updateLastMedia()
        val thumbSize = mediaManager.thumbnailSize
        // Portrait videos use the thumbnail size with width and height swapped
        val videoPreviewSize = if (height > width) {
            // Each side is four times the thumbnail's. For example, a 160x90 thumbnail on a
            // portrait recording gives a 360x640 preview request.
            Size(thumbSize.height * 4, thumbSize.width * 4)
        } else {
            Size(thumbSize.width * 4, thumbSize.height * 4)
        }
        // The preload starts loading the frame with no target view and keeps the result out of
        // Glide's memory cache.
        Glide.with(context)
            .load(MediaFrame(Uri.parse(uri), videoPreviewSize.width, videoPreviewSize.height))
            .skipMemoryCache(true)
            .preload()
        } finally {
            mediaManager.proxyLock.release()
        }
    }
}
