/*
 * Turns each non-null unsupported-field report from the camera into a snackbar result, titled by
 * field id, with a no-op callback.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun CameraScreenViewModel.startCollectingBlock9(scope: CoroutineScope) {
    // Null emissions leave the current snackbar state untouched.
    camera.unsupportedFlow.collect { unsupported ->
        val it = unsupported ?: return@collect
        _showUnsupportedSettingsSnackbar.value =
            UnsupportedSettingsResult(
                title = when (it.id) {
                    CameraInfo.FieldId.BIT_RATE -> R.string.bitrate
                    CameraInfo.FieldId.FPS -> R.string.video_framerate
                    CameraInfo.FieldId.RESOLUTION -> R.string.resolution
                    else -> R.string.formatString
                },
                value = it.value,
                callback = {},
            )
    }
}
