/*
 * Forwards a channel's gain change to the current controller.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel

private class AudioMeterPopUpSetGain(private val receiver: AudioMeterViewModel) :
    Function2<Int, Float, Unit> {
  override operator fun invoke(channel: Int, gain: Float) {
        // Gain comes first here, which is the reverse of invoke's argument order.
        receiver.controllerHolder.controllerRef.get().setChannelGain(gain, channel)
      }
}
