package com.obrodex.android.library.entity

/**
 * Cloud upload state of a clip in the media library (mediaData.uploadStatus). The database keeps
 * the sortingValue, which also orders the library when sorted by upload status.
 */
enum class UploadStatus(val sortingValue: Int) {
    NONE(0),
    PROCESSING(1),
    UPLOADING(2),
    PAUSED(3),
    FAILED(4),
    UPLOADED_PROXY(5),
    UPLOADED_ORIGINAL(6),
    UPLOADED_PROXY_ORIGINAL(7),
    ;

    /** Whether an upload of the clip is queued, running or paused. */
    fun isInUploadingStatus(): Boolean = this == PROCESSING || this == UPLOADING || this == PAUSED

    companion object {
        /** The state stored as value; an unknown value gives NONE. */
        fun fromSortingValue(value: Int): UploadStatus = entries.firstOrNull { it.sortingValue == value } ?: NONE
    }
}
