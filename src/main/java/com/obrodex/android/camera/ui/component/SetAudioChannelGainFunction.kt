/*
 * Bound function reference to the view model's setAudioChannelGain, taking a channel index and a
 * gain. It forwards both to the repository's current state.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetAudioChannelGainFunction(
    receiver: AudioMeterViewModel,
) : FunctionReferenceImpl(2, receiver, AudioMeterViewModel::class.java, "setAudioChannelGain", "setAudioChannelGain(IF)V", 0),
    Function2<Int, Float, Unit> {

    /** Bound receiver of the function. */
    private val audioMeterViewModel: AudioMeterViewModel
        get() = (boundReceiver as AudioMeterViewModel)

    /** Invokes the function. */
    override fun invoke(channel: Int, gain: Float){
        // The state method takes gain first, so the two arguments are passed in swapped order.
        audioMeterViewModel.audioRepository.stateFlow.get().setAudioChannelGain(gain, channel)
    }
}
