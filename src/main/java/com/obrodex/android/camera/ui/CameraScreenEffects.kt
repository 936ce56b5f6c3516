package com.obrodex.android.camera.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Updates haptic feedback and the orientation lock for the camera screen.
 *
 * ### Logic
 * 1. **Haptic feedback** - Disabled while recording
 * 2. **Orientation lock** - Unless the orientation is locked by the user, the current orientation is
 *    locked while recording or while an opened local session is not ready; otherwise the orientation
 *    is released after a short delay
 * 3. **Session flag** - `hasSessionBeenOpened` is set once the camera is ready
 */
internal suspend fun applyOrientationLock(
    localHapticFeedback: HapticFeedbackState,
    activity: Activity?,
    isRecording: State<Boolean>,
    isOrientationLocked: State<Boolean>,
    hasSessionBeenOpened: MutableState<Boolean>,
    isCameraReady: State<Boolean>,
    isLocal: State<Boolean>
) {
    // Disable haptic feedback while recording
    localHapticFeedback.enabled = !isRecording.value

    // A user lock takes precedence, and the requested orientation is left untouched.
    if (!isOrientationLocked.value) {
        // With no Activity, nothing is locked or released, but the session flag still updates.
        activity?.let {
            // Requiring an opened session keeps the first camera start from locking. The release
            // delay is cancellable, so a cancelled caller skips the unlock.
            if (isRecording.value ||
                (hasSessionBeenOpened.value && !isCameraReady.value && isLocal.value) // Opened local session that is not ready
            ) {
                // Lock the current orientation
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
            } else {
                // Short delay before releasing the orientation
                delay(100L)

                // Unlock the orientation
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    // Remember that a session has been opened once the camera is ready
    if (isCameraReady.value) {
        // This is never reset here, so later not-ready periods of a local session keep locking.
        hasSessionBeenOpened.value = true
    }

}

/**
 * The camera screen's effect block (see CameraScreenKt.Effects): runs [applyOrientationLock]
 * with the screen's states each time the effect is launched.
 */
fun cameraScreenEffect(
    localHapticFeedback: HapticFeedbackState,
    activity: Activity?,
    isRecording: State<Boolean>,
    isOrientationLocked: State<Boolean>,
    hasSessionBeenOpened: MutableState<Boolean>,
    isCameraReady: State<Boolean>,
    isLocal: State<Boolean>
): suspend CoroutineScope.() -> Unit = {
    applyOrientationLock(localHapticFeedback, activity, isRecording, isOrientationLocked, hasSessionBeenOpened, isCameraReady, isLocal)
}
