package com.obrodex.android.media.ui.media.entity

/**
 * The upload record of a grid item: whether the record is linked to the media file, the file info
 * stored with it, its display and proxy names and whether the linked file is still present.
 */
data class MediaItemInfo(
    @JvmField val id: String,
    @JvmField val isLinked: Boolean,
    @JvmField val fileInfo: Any?,
    @JvmField val displayName: String,
    @JvmField val proxyName: String,
    @JvmField val isPresent: Boolean,
)
