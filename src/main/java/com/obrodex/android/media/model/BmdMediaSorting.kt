package com.obrodex.android.media.model

/**
 * How the media library is sorted: the field to order by and the direction.
 */
data class BmdMediaSorting(
    val orderBy: OrderBy = OrderBy.DateTime,
    val direction: Direction = Direction.Descending,
) {
    enum class OrderBy { DateTime, Location, ClipName, Timecode, SceneShot, UploadStatus }

    enum class Direction { Ascending, Descending }
}
