/*
 * Bound function reference to the view model's canSetGain, taking one AudioChannel and answering
 * from the repository's current state snapshot. It returns false if there is no camera, if the
 * camera is monitor-only or in playback, or if the channel is unavailable. Otherwise it requires a
 * nonzero gain range.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel
import com.obrodex.android.remote.control.hwcam.entity.AudioChannelAvailable
import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CanSetGainFunction(
    receiver: AudioMeterViewModel,
    ) : FunctionReferenceImpl(1, receiver, AudioMeterViewModel::class.java, "canSetGain", "canSetGain(Lcom/obrodex/android/remote/control/hwcam/entity/AudioChannel;)Z", 0),
    Function1<AudioChannel, Boolean> {

    /** Bound receiver of the function. */
    private val audioMeterViewModel: AudioMeterViewModel
        get() = (boundReceiver as AudioMeterViewModel)

    /** Returns whether the gain of the channel can be set. */
    override fun invoke(channel: AudioChannel):Boolean {
        val state = audioMeterViewModel.audioRepository.stateFlow.get()
        val camera = state.camera ?: return false

        // Missing access info counts as monitor-only, so the result is false.
        val isMonitorOnly = camera.accessInfo?.isMonitorOnly ?: true
        val isInPlayback = camera.livestreamInfo?.liveStreamingReason == LivestreamInfo.Reason.InPlayback
        if (isMonitorOnly || isInPlayback) return false

        // A null availability value counts as unavailable. For example, available true with a
        // range from 0 to 12 yields true.
        val channelAvailable = (channel.available.value as AudioChannelAvailable?)?.available ?: false
        // A range with both bounds at zero counts as no range.
        val hasGainRange = channel.inputDescription.value.description.gainRange.let { it.min != 0f || it.max != 0f }

        return channelAvailable && hasGainRange
        }
}
