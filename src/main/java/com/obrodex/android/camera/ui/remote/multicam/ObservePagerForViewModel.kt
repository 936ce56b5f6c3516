/*
 * Sends the pager's current page to the view model at start and after each change, until the
 * coroutine is cancelled.
 */
package com.obrodex.android.camera.ui.remote.multicam

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

suspend fun observePagerForViewModel(vm: RemoteMultiCamViewModel, pagerState: PagerState) {
    snapshotFlow { pagerState.currentPage }
        .collect { page ->
            vm.onPageChanged(page)
        }
}
