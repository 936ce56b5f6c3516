/*
 * Forwards the details of the first entry of each emitted list downstream.
 */
package com.obrodex.android.camera.ui.remote.connection

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RemoteCameraDetails
import unnamed.RemoteCameraEntry

internal class FirstConnectionFieldMapper : FlowCollector<List<RemoteCameraEntry>> {
  lateinit var downstream: FlowCollector<RemoteCameraDetails?>

  override suspend fun emit(value: List<RemoteCameraEntry>) {
    // An empty list still emits, sending null instead of skipping the emission.
    downstream.emit(value.firstOrNull()?.details)
  }
}
