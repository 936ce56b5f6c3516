/*
 * Mirrors upload info into local state, copying only non-null values, so a null upstream keeps the
 * last known info in place.
 */
package com.obrodex.android.camera.ui.component

import androidx.compose.runtime.MutableState
import unnamed.UploadInfoState
import androidx.compose.runtime.State

fun HorizontalFooterClipUploadSync(
    clipUploadInfo: State<UploadInfoState?>,
    localClipUploadInfo: MutableState<UploadInfoState?>
) {
                val value = clipUploadInfo.value
                if (value != null) {
                    localClipUploadInfo.value = value
                }
}
