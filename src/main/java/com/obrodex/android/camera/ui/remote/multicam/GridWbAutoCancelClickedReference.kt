/*
 * A callable with no arguments that forwards to the view model's onWbAutoCancelClicked.
 */
package com.obrodex.android.camera.ui.remote.multicam

class GridWbAutoCancelClickedReference(private val receiver: RemoteMultiCamViewModel): Function0<Unit> {
  override operator fun invoke(): Unit = receiver.onWbAutoCancelClicked()
}
