/*
 * Forwards each call to the view model's record click, casting the held receiver.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class RecordHandler(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).onRecordClicked()
    }
}
