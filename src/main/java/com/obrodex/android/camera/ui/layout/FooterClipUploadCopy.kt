/*
 * Copies a non-null clip upload value into local state; when the source is null, the local copy
 * keeps its last value.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import upload.ClipUploadInfo

internal fun copyFooterClipUploadInfo(
    clipUploadInfo: State<ClipUploadInfo?>,
    localClipUploadInfo: MutableState<ClipUploadInfo?>,
) {
    clipUploadInfo.value?.let {
        localClipUploadInfo.value = it
    }
}
