/*
 * Emits a null reconnect request, then asks remote to reconnect.
 */
package com.obrodex.android.blackmagiccam.ui

private suspend fun MainActivityViewModel.tryToReconnectToLiveStream() {
    reconnectRequests.emit(null)
    // attempt to reconnect
    remote.reconnect()
}
