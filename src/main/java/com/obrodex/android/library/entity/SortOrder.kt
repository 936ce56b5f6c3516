package com.obrodex.android.library.entity

/**
 * How the media library lists its clips; stored by name in the sort preferences.
 */
enum class SortOrder {
    BY_DATE_TIME,
    BY_CLIP_NAME,
    BY_SCENE_SHOT,
    BY_TIMECODE,
    BY_LOCATION,
    BY_UPLOAD_STATUS,
}
