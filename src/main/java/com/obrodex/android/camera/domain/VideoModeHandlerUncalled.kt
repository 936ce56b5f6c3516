/*
 * The VideoModeHandler class of VideoModeHandler.kt moved here as it was: nothing in the tree names
 * it (VideoModeCollector calls VideoSessionManager.handleVideoMode), and its recorderHolder.reconfigure()
 * exists nowhere. Out of the build (any *Uncalled.kt).
 */
package com.obrodex.android.camera.domain

import com.obrodex.android.utils.AppState.VideoMode
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import kotlin.jvm.internal.Ref

class VideoModeHandler(
    private val prevVideoMode: Ref.ObjectRef<VideoMode>,
    private val session: VideoSession,
) {
    suspend operator fun invoke(videoMode: VideoMode) {
        // Only entering or leaving VERTICAL counts, not moves between other modes.
        val verticalChanged =
            (prevVideoMode.element == VideoMode.VERTICAL) != (videoMode == VideoMode.VERTICAL)
        val stealthChanged =
            session.isRemoteCameraControl() &&
                (prevVideoMode.element == VideoMode.STEALTH) != (videoMode == VideoMode.STEALTH)

        // A de-squeeze factor other than ALDSF_1 forces reconfigure on every emitted mode.
        if (verticalChanged || stealthChanged ||
            session.settings.lensDeSqueeze.value != AnamorphicLensDeSqueezeFactor.ALDSF_1
        ) {
            session.recorderHolder.reconfigure()
        }

        prevVideoMode.element = videoMode
    }
}

// VideoSessionManager.handleVideoMode, the first alternative of the pendingActions test (dropped:
// DeviceSupportChecker has no isSynced and nothing in the tree says what it tests):
            (it is SessionItem.CameraStateItem && !appState.isSynced()) ||
