package com.obrodex.android.media.ui.media.entity

import com.obrodex.android.media.model.BmdMediaItem
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ClipUploadInfo

/**
 * An item of the media grid: the clip, whether it is selected, which of its files stand uploaded
 * and the state of its upload while one runs.
 */
data class MediaItem(
    @JvmField val media: BmdMediaItem,
    @JvmField val isSelected: MutableStateFlow<Boolean>,
    @JvmField val uploadedState: MutableStateFlow<MediaClipsUploadedState> =
        MutableStateFlow(MediaClipsUploadedState.NoneUploaded),
    @JvmField val uploadingState: MutableStateFlow<ClipUploadInfo?> = MutableStateFlow(null),
) {
    /** The upload record info of the clip, or null when it has none. */
    @JvmField val info = MutableStateFlow<MediaItemInfo?>(null)
}
