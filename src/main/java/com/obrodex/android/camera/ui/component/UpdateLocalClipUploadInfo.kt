/*
 * Copies the latest clip upload event into local state and keeps the previous value when the
 * source is null.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import event.CameraEvent

private suspend fun updateLocalClipUploadInfo(
    clipUploadInfo: State<CameraEvent?>,
    localClipUploadInfo: MutableState<CameraEvent?>
) {
    clipUploadInfo.value?.let { info -> localClipUploadInfo.value = info }
}
