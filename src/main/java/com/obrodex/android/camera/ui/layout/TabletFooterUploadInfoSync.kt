package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.UploadInfoState

/**
 * Same logic as FooterUploadInfoSync. The effect restarts whenever the upload info value changes.
 */
@Composable
private fun TabletFooterUploadInfoSync(
    clipUploadInfo: State<UploadInfoState?>,
    localClipUploadInfo: MutableState<UploadInfoState?>,
) {
    // Copies the upload info into the local state only when it is non-null
    LaunchedEffect(clipUploadInfo.value) {
        // A null update is skipped, so the local copy keeps the last non-null info and is never
        // cleared here.
        clipUploadInfo.value?.let { newState ->
            localClipUploadInfo.value = newState
        }
    }
}
