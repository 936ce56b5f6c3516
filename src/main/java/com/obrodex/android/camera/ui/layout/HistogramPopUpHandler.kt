/*
 * Forwards each call to the view model's histogram pop-up toggle, casting the held receiver every
 * time.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class HistogramPopUpHandler(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).toggleHistogramPopUp()
    }
}
