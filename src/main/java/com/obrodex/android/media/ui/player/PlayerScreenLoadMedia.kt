/*
 * Switches the player to a new item only when its uri differs from the current one, resetting
 * readiness, restore and seek state, then loading it and seeking to 0.
 */
package com.obrodex.android.media.ui.player

import com.obrodex.android.media.model.BmdMediaItem
import com.bumptech.glide.Glide

internal fun loadCurrentMedia(videoPlayerViewModel: VideoPlayerViewModel, currentMedia: BmdMediaItem) {
    val uri = currentMedia.uri
    // A uri equal to the current one leaves all player state untouched.
    if (uri != videoPlayerViewModel.currentUriState.value) {
        videoPlayerViewModel.isReady.value = false
        videoPlayerViewModel.requestedUri.value = uri
        videoPlayerViewModel.wasRestored = false
        videoPlayerViewModel.seekCount = 0

        // Clear thumbnails and glide target of previous video
        videoPlayerViewModel.playerModel.thumbnails.value = emptyList()
        val repository = videoPlayerViewModel.playerModel.repository
        // Glide clears each old thumbnail target before the list is emptied; a null list skips
        // both steps.
        repository.previewThumbnailTargets?.forEach { target ->
            Glide.with(repository.context).clear(target)
        }
        repository.previewThumbnailTargets?.clear()

        // With no matching uri in mediaList, prepare, apply and the id update are skipped, but
        // sources still refresh and the seek to 0 still runs.
        val media = videoPlayerViewModel.playerModel.mediaList.value.find { it.uri == uri }
        if (media != null) {
            videoPlayerViewModel.playerModel.prepareMedia(media)
            videoPlayerViewModel.playerModel.applyMedia(media)
            videoPlayerViewModel.currentMediaId = media.id
        }
        videoPlayerViewModel.updateSources(videoPlayerViewModel.thumbnailMapState.value)
        videoPlayerViewModel.seekTo(0L)
    }
}
