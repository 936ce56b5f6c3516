/*
 * On each new clip list, reselects the entry at selectedIndex by its uri; an out-of-range index
 * selects nothing.
 */
package com.obrodex.android.media.ui.player

import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.flow.collectLatest

@UnstableApi
internal suspend fun VideoPlayerViewModel.selectMediaOnClipsChange() {
    clips.collectLatest {
        val media = it.getOrNull(selectedIndex.value)
        if (media != null) {
            selectMedia(media.uri)
        }
    }
}
