package com.obrodex.android.media.manager

import com.obrodex.android.library.entity.SortOrder
import com.obrodex.android.library.repository.MediaRepository
import com.obrodex.android.library.repository.SortPreferencesRepository
import com.obrodex.android.media.model.BmdMediaItem
import com.obrodex.android.media.model.BmdMediaSorting
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.MediaData

class MediaManager {
    lateinit var mediaRepository : MediaRepository
    lateinit var lastMedia : MutableStateFlow<BmdMediaItem?>
    var currentFilter : String? = null
    lateinit var pendingJobs : MutableList<MediaData>
    lateinit var uploadStatusRepository : SortPreferencesRepository

    private suspend fun updateMedias() {}
    private suspend fun updateLastMedia() {}

    suspend fun mediasDeletedFromSystemPrompt(ids : List<String>) {
        var mediasToDelete = ArrayList<MediaData>()
        for (id in ids) {
            val media = mediaRepository.mediaDao.findById(id)
            // Ids with no stored record are dropped, and a repeated id adds its record a second
            // time.
            media?.let {
                mediasToDelete.add(media)
            }
        }

        mediaRepository.deleteMedias(mediasToDelete)

        updateMedias()

        val lastMediaItemId = lastMedia.value?.id
        // A null last-media id never matches, since ids holds no nulls, so the last item is
        // refreshed only when it was one of the deleted ids.
        if (lastMediaItemId in ids) {
            delay(100)
            updateLastMedia()
        }
    }


    suspend fun removeAllPendingMediaReferences() {
        pendingJobs.forEach { media ->
            mediaRepository.deleteMedia(media.mediaId)
        }
        // Cleared only after every delete returns; an exception part way leaves the whole list,
        // including entries already deleted.
        pendingJobs.clear()
        updateMedias()
        updateLastMedia()
    }


    suspend fun removeAllProjectReferences() {
        mediaRepository.deleteAllProjectReferences()
        updateMedias()
    }


    suspend fun removeProjectFilter() {
        currentFilter = null
        updateMedias()
    }


    suspend fun removeUploadFromProject(mediaId: String, isProxy: Boolean, volumeId : String, projectId : String) {
        mediaRepository.removeUploadFromProject(mediaId, isProxy, volumeId, projectId)
        updateMedias()
    }


    suspend fun setSortDirection(direction: BmdMediaSorting.Direction) {
        // Stored as a boolean: only Ascending gives true, and every other direction gives false.
        uploadStatusRepository.setSortDirection(direction == BmdMediaSorting.Direction.Ascending)
    }


    suspend fun setSortOrder(order: BmdMediaSorting.OrderBy) {
        // No else branch, so a new OrderBy value must be mapped here before this compiles.
        val newOrder = when (order) {
            BmdMediaSorting.OrderBy.DateTime -> SortOrder.BY_DATE_TIME
            BmdMediaSorting.OrderBy.Location -> SortOrder.BY_LOCATION
            BmdMediaSorting.OrderBy.ClipName -> SortOrder.BY_CLIP_NAME
            BmdMediaSorting.OrderBy.Timecode -> SortOrder.BY_TIMECODE
            BmdMediaSorting.OrderBy.SceneShot -> SortOrder.BY_SCENE_SHOT
            BmdMediaSorting.OrderBy.UploadStatus -> SortOrder.BY_UPLOAD_STATUS
        }
        uploadStatusRepository.setSortOrder(newOrder)
    }

}
