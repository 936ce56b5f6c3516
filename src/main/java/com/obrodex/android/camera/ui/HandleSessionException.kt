/*
 * Handles one session failure by showing a message, changing recovery settings at set failure
 * counts, and then posting a delayed command whose wait grows with the count.
 */
package com.obrodex.android.camera.ui

import com.obrodex.android.camera.domain.DelayedCommand
import com.obrodex.android.utils.BmdExceptionHandler
import kotlin.jvm.internal.Ref

internal suspend fun CameraScreenViewModel.handleSessionException(exception: BmdExceptionHandler.ExceptionType, exceptionsCaught: Ref.IntRef) {
    when (exception) {
        // Only camera and codec failures raise the shared count.
        BmdExceptionHandler.ExceptionType.CAMERA, BmdExceptionHandler.ExceptionType.CODEC -> {
            exceptionsCaught.element++
            messages.show("Session failed due to ${exception.name}. Exceptions caught ${exceptionsCaught.element}.", true)
        }
        BmdExceptionHandler.ExceptionType.BROKEN_CAMERA_PIPE -> {
            // A broken pipe leaves the count unchanged but still goes on to the recovery and delay
            // steps below.
            messages.show("Session failed due to broken camera pipe. Reloading camera", true)
        }
        // These types return early, so no message, no settings change and no delayed command
        // follow.
        BmdExceptionHandler.ExceptionType.UNKNOWN, BmdExceptionHandler.ExceptionType.SURFACE -> {
            return
        }
    }

    // Recovery steps escalate as failures repeat
    when (exceptionsCaught.element) {
        // Any count other than 2, 3 or 4 leaves the settings unchanged.
        2 -> { settings.store.remove(settings.keepAlive) }
        3 -> { settings.setRecoveryFlags(true, false) }
        4 -> { settings.setRecoveryOption(false) }
    }
    // Back-off before reloading grows with the failure count
    val delayMilli = 100L * (exceptionsCaught.element + 1) * 2L
    domain.post(DelayedCommand(domain, delayMilli, 0))
}
