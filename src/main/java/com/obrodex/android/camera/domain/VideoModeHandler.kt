package com.obrodex.android.camera.domain

import com.obrodex.android.utils.AppState.VideoMode
import com.obrodex.android.utils.entity.AnamorphicLensDeSqueezeFactor
import kotlin.jvm.internal.Ref
import unnamed.SessionItem

/** 视频模式变化时，若待处理项中含有需要重新处理的项，则提交一个新任务。 */
internal fun VideoSessionManager.handleVideoMode(videoMode: VideoMode) {
    // A null or empty pendingActions returns here, because `!= false` also catches null.
    if (pendingActions?.isEmpty() != false) return
    // Enqueue only if some item is Record, Stop or Focus (the CameraState-while-unsynced case is in
    // VideoModeHandlerUncalled.kt: nothing says what "synced" is).
    if (!pendingActions!!.none {
                it is SessionItem.RecordItem ||
                it is SessionItem.StopItem ||
                it is SessionItem.FocusItem
        }
    ) {
        // The session is rebuilt for the new mode, on the manager's handler thread.
        postToHandler { restartSession(0L) }
    }
}
