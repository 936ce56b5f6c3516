/*
 * Feeds each camera state update to startCollecting36Action; collectLatest cancels an unfinished
 * action when newer state arrives.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraScreenViewModel.startCollecting36(scope: CoroutineScope) {
    camera.stateUpdates().collectLatest { startCollecting36Action(it) }
}
