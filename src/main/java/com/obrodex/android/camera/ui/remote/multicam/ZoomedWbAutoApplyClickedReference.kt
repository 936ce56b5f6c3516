/*
 * A callable with no arguments that forwards to the view model's onWbAutoApplyClicked.
 */
package com.obrodex.android.camera.ui.remote.multicam

class ZoomedWbAutoApplyClickedReference(private val receiver: RemoteMultiCamViewModel): Function0<Unit> {
  override operator fun invoke(): Unit = receiver.onWbAutoApplyClicked()
}
