package com.obrodex.android.media.ui.player

import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.flow.collectLatest

@UnstableApi
internal suspend fun VideoPlayerViewModel.selectMediaOnIndexChange() {
    selectedIndex.collectLatest {
        // Same lookup as the clips collector, triggered by index changes.
        val media = clips.value.getOrNull(it)
        if (media != null) {
            selectMedia(media.uri)
        }
    }
}
