/*
 * Maps the pager's current page, at start and after each change, to that camera's id and reports
 * it; the page must index into cameras.
 */
package com.obrodex.android.camera.ui.remote.multicam

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import java.util.UUID
import unnamed.RemoteCameraState

suspend fun observePagerStateChanges(pagerState: PagerState, cameras: List<RemoteCameraState>, onCameraChanged: (UUID) -> Unit) {
    snapshotFlow { pagerState.currentPage }
        .collect { page ->
            onCameraChanged(cameras[page].info.id)
        }
}
