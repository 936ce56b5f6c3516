/*
 * Builds the media list for the current project and filter in the order the sort state picks, then
 * hands it to the manager to emit. Most orders map to one repository query. Location and timecode
 * orders start from the date-time query and are re-sorted in memory. The emit is launched in the
 * manager's scope, so run returns before the list goes out.
 */
package com.obrodex.android.media.manager

import android.location.Location
import com.obrodex.android.library.entity.SortOrder
import kotlinx.coroutines.launch
import unnamed.MediaData
import unnamed.SortState

internal class MediaListInitializer(
    private val manager: MediaManager,
    private val sortState: SortState,
) {
    suspend fun run() {
        val mediaRepository = manager.mediaRepository
        val project = manager.getCurrentProject()
        val currentFilter = manager.currentFilter
        val isAscending = sortState.isAscending
        val mediasDeletedFromSystemPrompt = manager.mediasDeletedFromSystemPrompt
        // The when covers every SortOrder case with no else branch, so a new enum constant won't
        // compile until it is handled here.
        val orderedMedias = when (sortState.sortOrder) {
            SortOrder.BY_CLIP_NAME ->
                mediaRepository.getMediasStreamByDisplayName(
                    project, currentFilter, isAscending, mediasDeletedFromSystemPrompt,
                )

            SortOrder.BY_DATE_TIME ->
                mediaRepository.getMediasStreamByDateTime(
                    project, currentFilter, isAscending, mediasDeletedFromSystemPrompt,
                )

            SortOrder.BY_LOCATION -> {
                val items = mediaRepository.getMediasStreamByDateTime(
                    project, currentFilter, isAscending, mediasDeletedFromSystemPrompt,
                )
                sortByLocation(items, isAscending, manager.lastLocation)
            }

            // sortedWith is stable, so media with equal timecodes keep the date-time order from
            // the query.
            SortOrder.BY_TIMECODE ->
                mediaRepository.getMediasStreamByDateTime(
                    project, currentFilter, isAscending, mediasDeletedFromSystemPrompt,
                ).sortedWith(
                    if (isAscending) compareBy<MediaData> { it.timecode } else compareByDescending<MediaData> { it.timecode },
                )

            SortOrder.BY_SCENE_SHOT ->
                mediaRepository.getMediasStreamBySceneTake(
                    project, currentFilter, isAscending, mediasDeletedFromSystemPrompt,
                )

            SortOrder.BY_UPLOAD_STATUS ->
                mediaRepository.getMediasStreamByUploadState(
                    project, currentFilter, isAscending, mediasDeletedFromSystemPrompt,
                )
        }
        manager.scope.launch(manager.mediaDispatcher) {
            manager.emitMediaList(orderedMedias)
        }
    }

    // Without a known location, |latitude + longitude| stands in for the distance.
    // Media without coordinates are placed last when ascending and first when descending.
    private fun sortByLocation(items: List<MediaData>, isAscending: Boolean, location: Location?): List<MediaData> {
        // Each item becomes a (mediaId, key) pair. The key is the metres to the given location
        // when one is known. Otherwise it is the absolute coordinate sum, for example latitude 10
        // and longitude -30 give 20.
        val locations = items.mapNotNull {
            if (it.latitude != null && it.longitude != null) {
                Pair(
                    it.mediaId,
                    location?.let { location ->
                        Location("").apply {
                            this.latitude = it.latitude.toDouble()
                            this.longitude = it.longitude.toDouble()
                        }.let { media ->
                            location.distanceTo(media)
                        }
                    } ?: it.latitude.plus(it.longitude).let { times -> if (times < 0) times * -1f else times },
                )
            } else {
                // -1f marks missing coordinates. Real keys are never negative, so it cannot clash
                // with a distance or an absolute sum.
                Pair(it.mediaId, -1f)
            }
        }

        // A linear search runs for each pair. With duplicate mediaIds, every pair resolves to the
        // first matching item.
        fun findMediaById(id: String) = items.first { it.mediaId == id }
        val sortedItems = mutableListOf<MediaData>()
        if (isAscending) {
            // Sorting by key would put -1f first, so those entries are skipped here and appended
            // after the located ones below.
            locations.sortedBy { it.second }.forEach {
                val media = findMediaById(it.first)
                if (it.second != -1f) sortedItems.add(media)
            }
            locations.filter { it.second == -1f }.forEach { sortedItems.add(findMediaById(it.first)) }
        } else {
            // Descending puts media without coordinates first, then located ones from the largest
            // key to the smallest.
            locations.filter { it.second == -1f }.forEach { sortedItems.add(findMediaById(it.first)) }
            locations.sortedByDescending { it.second }.forEach {
                val media = findMediaById(it.first)
                if (it.second != -1f) sortedItems.add(media)
            }
        }
        return sortedItems
    }
}
