/*
 * Hands each app state to handleAppState, cancelling any unfinished handling when a newer state
 * arrives.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.collectLatest

private suspend fun RemoteModel.collectAppState() {
    appState.stateFlow.collectLatest { handleAppState(it) }
}
