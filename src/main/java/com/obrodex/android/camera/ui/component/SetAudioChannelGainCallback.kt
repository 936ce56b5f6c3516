/*
 * Forwards a gain change for one channel to the held camera controller.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamRemoteController
import com.obrodex.android.camera.ui.viewmodel.AudioMeterStateCollector

// setAudioChannelGain reference used by the AudioMeterPopUp composable
private class SetAudioChannelGainCallback(
    private val receiver: AudioMeterStateCollector
) : (Int, Float) -> Unit {
    /**
     * Argument order flips here, since the controller takes gain first and then the channel
     * number; the cast throws for any other controller type.
     */
    override fun invoke(
        channelNum: Int,
        gain: Float
    ) {
        (receiver.holder.controller.get() as HwCamRemoteController).setAudioChannelGain(
            gain,
            channelNum
        )
    }
}
