/*
 * Applies each emitted sort state to a MediaManager in order: it publishes the matching sorting
 * value, rebuilds the media list, refreshes the last media and, for location order, requests the
 * last known location. mediaManager must be set before the first emission, or reading it throws
 * UninitializedPropertyAccessException.
 */
package com.obrodex.android.media.manager

import android.annotation.SuppressLint
import com.obrodex.android.library.entity.SortOrder
import com.obrodex.android.media.model.BmdMediaSorting
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LastLocationListener
import unnamed.SortState

class SortOrderCollector : FlowCollector<SortState> {
    lateinit var mediaManager: MediaManager

    override suspend fun emit(value: SortState) {
        applySortOrder(value)
    }

    @SuppressLint("MissingPermission")
    suspend fun applySortOrder(sortState: SortState) {
        // Translate the sort order and direction to MediaManager compatible values
        mediaManager.sortingState.emit(
            BmdMediaSorting(
                orderBy = when (sortState.order) {
                    // This when has no else branch, so any new SortOrder value needs a mapping
                    // here before the code compiles.
                    SortOrder.BY_LOCATION -> BmdMediaSorting.OrderBy.Location
                    SortOrder.BY_DATE_TIME -> BmdMediaSorting.OrderBy.DateTime
                    SortOrder.BY_CLIP_NAME -> BmdMediaSorting.OrderBy.ClipName
                    SortOrder.BY_TIMECODE -> BmdMediaSorting.OrderBy.Timecode
                    SortOrder.BY_SCENE_SHOT -> BmdMediaSorting.OrderBy.SceneShot
                    SortOrder.BY_UPLOAD_STATUS -> BmdMediaSorting.OrderBy.UploadStatus
                },
                direction = if (sortState.ascending) {
                    BmdMediaSorting.Direction.Ascending
                } else {
                    BmdMediaSorting.Direction.Descending
                },
            ),
        )

        mediaManager.initMediaList(sortState)
        mediaManager.updateLastMedia()

        if (sortState.order == SortOrder.BY_LOCATION) {
            // The listener gets this manager and the same sortState, so the location result is
            // handled for this sort request.
            val lastLocationListener = LastLocationListener().apply {
                this.mediaManager = this@SortOrderCollector.mediaManager
                this.sortState = sortState
            }

            // Without permission, the location lookup is skipped and the list built above stays as
            // it is.
            if (mediaManager.storage.hasPermission(mediaManager.context)) {
                try {
                    mediaManager.locationClient.getLastLocation().addOnCompleteListener(
                        lastLocationListener,
                    )
                } catch (sec: SecurityException) {
                    // If a SecurityException is thrown, it is only logged and no listener is
                    // attached.
                    sec.printStackTrace() // Should never happen as we only call it when we have the permission
                }
            }
        }
    }
}
