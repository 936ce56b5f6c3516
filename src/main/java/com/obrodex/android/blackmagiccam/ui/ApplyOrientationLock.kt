package com.obrodex.android.blackmagiccam.ui

import android.app.Activity
import android.content.pm.ActivityInfo
import com.obrodex.android.utils.entity.ScreenOrientation
import kotlinx.coroutines.delay
import androidx.compose.runtime.State as ValueProvider2
import androidx.compose.runtime.MutableState

internal suspend fun applyOrientationLock(
    isOrientationLocked: ValueProvider2<Boolean?>,
    lockedOrientation: ValueProvider2<ScreenOrientation?>,
    activity: Activity?,
    loadScreen: MutableState<Boolean>,
) {
    // Nothing happens, and loadScreen stays unchanged, until both the lock flag and the
    // orientation are known.
    val isLocked = isOrientationLocked.value ?: return
    val orientation = lockedOrientation.value ?: return
    val screenOrientationActivityInfo = when {
        isLocked -> when (orientation) {
            ScreenOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ScreenOrientation.PORTRAIT_REVERSED -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            ScreenOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            ScreenOrientation.LANDSCAPE_REVERSED -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }

        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    // Unlocking marks the screen loaded first, then frees rotation after 100 ms; locking sets the
    // orientation first and marks the screen loaded 250 ms later.
    if (screenOrientationActivityInfo == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
        loadScreen.value = true
        delay(100)
        activity?.requestedOrientation = screenOrientationActivityInfo
    } else {
        activity?.requestedOrientation = screenOrientationActivityInfo
        delay(250)
        loadScreen.value = true
    }
}
