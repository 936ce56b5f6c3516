/*
 * Forwards each call to the view model's audio meter click, casting the held receiver every time.
 */
package com.obrodex.android.camera.ui.layout

import com.obrodex.android.camera.ui.CameraScreenViewModel

internal class AudioMeterHandler(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as CameraScreenViewModel).onAudioMeterClicked()
    }
}
