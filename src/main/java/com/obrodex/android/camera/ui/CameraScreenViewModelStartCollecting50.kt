/*
 * Relays collectionOwner events into eventFlow; a newer event cancels an emit that is still
 * suspended.
 */
package com.obrodex.android.camera.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CameraScreenViewModel.startCollecting50() {
    collectionOwner.events.collectLatest { eventFlow.emit(it) }
}
