/*
 * Copies the tablet footer's upload info into local state only when a value is present. A null
 * source is ignored, so the last shown value stays.
 */
package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import upload.ClipUploadInfo

internal fun copyTabletFooterClipUploadInfo(
    clipUploadInfo: State<ClipUploadInfo?>,
    localClipUploadInfo: MutableState<ClipUploadInfo?>,
) {
    clipUploadInfo.value?.let {
        localClipUploadInfo.value = it
    }
}
