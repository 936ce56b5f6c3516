package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel
import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo

private class AudioMeterPopUpCanSetGain(private val receiver: AudioMeterViewModel) :
    Function1<AudioChannel, Boolean> {
  // Gain is settable only with full access, outside playback, and when the channel is available with a gain range.
  override operator fun invoke(audioChannel: AudioChannel): Boolean =
    receiver.controllerHolder.controllerRef.get().state?.let { state ->
                val accessInfo = state.accessInfo?.isMonitorOnly ?: true
                val inPlayback =
                    state.livestreamInfo?.liveStreamingReason ==
                        LivestreamInfo.Reason.InPlayback
                if (accessInfo || inPlayback) return@let false
                val controlAvailable = audioChannel.available.value?.available ?: false
                val gainRange = audioChannel.inputDescription.value.description.gainRange
                // A range with both bounds at zero counts as no range.
                val hasGainRange = gainRange.min != 0f || gainRange.max != 0f
                controlAvailable && hasGainRange
            }
            ?: false
}
