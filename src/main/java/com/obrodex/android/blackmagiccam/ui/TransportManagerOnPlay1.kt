/*
 * Navigates to a media player route and then forces playback to start.
 */
package com.obrodex.android.blackmagiccam.ui

import com.obrodex.android.media.model.MediaItem
import com.obrodex.android.utils.TabScreen
import kotlinx.coroutines.delay
import unnamed.TabRoute

internal suspend fun TransportManager.playFirstMedia(firstMedia: MediaItem) {
    // The route embeds the item's id, so id 7 gives "media/player/7" on the media tab.
    appState.navigationEvents.emit(
        TabRoute(
            "media/player/${firstMedia.id}",
            TabScreen.MEDIA
        )
    )
    // Playback starts 500 ms after the navigation event is emitted.
    delay(500)

    mediaModel.startPlayback(force = true)
}
