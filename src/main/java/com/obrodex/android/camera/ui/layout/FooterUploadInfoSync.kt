package com.obrodex.android.camera.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.UploadInfoState

/**
 * Runs again each time the upload info value changes, because that value is the effect key.
 */
@Composable
internal fun FooterUploadInfoSync(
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
