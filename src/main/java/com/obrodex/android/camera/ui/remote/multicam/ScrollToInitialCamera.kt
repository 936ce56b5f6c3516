/*
 * Animates the pager to the camera matching initialCamera and reports its id once scrolling
 * completes; an unknown id or an already-current page does nothing.
 */
package com.obrodex.android.camera.ui.remote.multicam

import androidx.compose.foundation.pager.PagerState
import java.util.UUID
import unnamed.RemoteCameraState

suspend fun scrollToInitialCamera(
    cameras: List<RemoteCameraState>,
    pagerState: PagerState,
    onCameraChanged: (UUID) -> Unit,
    initialCamera: UUID
) {
    val page = cameras.indexOfFirst { it.info.id == initialCamera }
    if (page != -1 && page != pagerState.currentPage) {
        pagerState.animateScrollToPage(page)
        onCameraChanged(cameras[page].info.id)
    }
}
