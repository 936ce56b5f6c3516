/*
 * Maps each emitted role to whether it is Controller, so null and every other role both send false
 * downstream.
 */
package com.obrodex.android.camera.ui.remote.connection

import com.obrodex.android.camera.model.RemoteModel.RemoteRole
import kotlinx.coroutines.flow.FlowCollector

internal class ControllerRoleMapper : FlowCollector<RemoteRole?> {
  lateinit var downstream: FlowCollector<Boolean>

  override suspend fun emit(value: RemoteRole?) {
    downstream.emit(value == RemoteRole.Controller)
  }
}
