/*
 * Relays each camera list downstream after filtering and sorting it; downstream must be assigned
 * before the first emit.
 */
package com.obrodex.android.camera.ui.remote.connection

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RemoteCameraEntry

internal class ConnectionListFilter : FlowCollector<List<RemoteCameraEntry>> {
  lateinit var downstream: FlowCollector<List<RemoteCameraEntry>>

  override suspend fun emit(value: List<RemoteCameraEntry>) {
    // Entries with a manually added reachable state survive only if remote control is enabled, and
    // the result is ordered by info identifier.
    downstream.emit(
      value
        .filter { it.manuallyAddedReachableState == null || it.isRemoteControlEnabled }
        .sortedBy { it.info.identifier }
    )
  }
}
