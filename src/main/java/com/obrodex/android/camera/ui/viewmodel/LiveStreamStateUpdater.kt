/*
 * Maps a live flag to a LiveStreamState in the view model: true gives Live and false gives Off.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.ui.entity.LiveStreamState
import kotlinx.coroutines.flow.update

internal class LiveStreamStateUpdater(
    private val viewModel: LiveStreamViewModel
) {
    suspend operator fun invoke(live: Boolean) {
        // The previous state is ignored, so the new state depends only on the flag.
        viewModel.liveStreamState.update {
            if (live) LiveStreamState.Live else LiveStreamState.Off
        }
    }
}
