/*
 * Reacts to one session exception. Camera and codec failures raise the shared counter, a broken
 * camera pipe is only logged, and unknown and surface errors end the call. In every case that does
 * not end the call, it then acts on the live stream according to the count and schedules a session
 * retry whose delay grows with the count.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.domain.SessionRetry
import com.obrodex.android.utils.BmdExceptionHandler
import kotlin.jvm.internal.Ref

internal suspend fun CameraScreenViewModel.startCollectingHandler(exception: BmdExceptionHandler.ExceptionType, exceptionsCaught: Ref.IntRef) {
    when (exception) {
        BmdExceptionHandler.ExceptionType.CAMERA,
        BmdExceptionHandler.ExceptionType.CODEC,
        -> {
            exceptionsCaught.element++
            logger.log("Session failed due to ${exception.name}. Exceptions caught ${exceptionsCaught.element}.", true)
        }

        BmdExceptionHandler.ExceptionType.BROKEN_CAMERA_PIPE -> logger.log("Session failed due to broken camera pipe. Reloading camera", true)
        BmdExceptionHandler.ExceptionType.UNKNOWN,
        BmdExceptionHandler.ExceptionType.SURFACE,
        -> return
    }
    // Counts 2, 3 and 4 each trigger one stream action; any other count only schedules the retry.
    when (exceptionsCaught.element) {
        2 -> liveStreamViewModel.preferences.save(liveStreamViewModel.keyPreference)
        3 -> liveStreamViewModel.restartStream(true, false)
        4 -> liveStreamViewModel.stopStream(false)
        else -> {}
    }
    // For example, a count of 2 gives a delay of (2 + 1) × 200 = 600.
    val exceptionRestartDelay = (exceptionsCaught.element + 1) * 200L
    videoSessionManager.post(SessionRetry(videoSessionManager, exceptionRestartDelay))
}
