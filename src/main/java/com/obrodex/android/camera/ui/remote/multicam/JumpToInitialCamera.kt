/*
 * Finds the page whose camera id matches initialCamera and jumps there without animation, skipping
 * the scroll when the pager is already on that page.
 */
package com.obrodex.android.camera.ui.remote.multicam

import androidx.compose.foundation.pager.PagerState
import java.util.UUID
import unnamed.RemoteCameraState

suspend fun jumpToInitialCamera(
    cameras: List<RemoteCameraState>,
    pagerState: PagerState,
    initialCamera: UUID
) {
    val page = cameras.indexOfFirst { it.info.id == initialCamera }
    if (page != pagerState.currentPage) {
        pagerState.scrollToPage(page)
    }
}
