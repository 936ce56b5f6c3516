/*
 * Lets the stop-record action be passed around as a plain () -> Unit callback tied to one view
 * model.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

// Bound reference to CameraScreenViewModel.onStopRecordClicked
internal class StopRecordClickHandler(private val receiver: CameraScreenViewModel) : () -> Unit {
    override fun invoke() = receiver.onStopRecordClicked()
}
