/*
 * Aligns the device's video mode with the vertical-video flag: stealth mode becomes vertical when
 * the flag is on, and vertical becomes stealth when it is off.
 */
package com.obrodex.android.settings.ui.category.camera

import com.obrodex.android.utils.AppState.VideoMode
import androidx.compose.runtime.State

fun syncVideoModeWithOrientation(viewModel: CameraPanelViewModel, isVerticalVideo: State<Boolean>) {
    // This syncs with the Vertical Video Setting
    val videoModeState = viewModel.deviceSupportChecker.videoModeState.value
    when (videoModeState) {
        VideoMode.STEALTH -> {
            if (isVerticalVideo.value) viewModel.deviceSupportChecker.setVideoMode(VideoMode.VERTICAL)
        }

        VideoMode.VERTICAL -> {
            if (!isVerticalVideo.value) viewModel.deviceSupportChecker.setVideoMode(VideoMode.STEALTH)
        }

        // Horizontal mode is left unchanged, whatever the flag holds.
        VideoMode.HORIZONTAL -> {

        }
    }
}
