package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamRemoteController
import com.obrodex.android.camera.ui.viewmodel.AudioMeterStateCollector
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel
import com.obrodex.android.remote.control.hwcam.entity.LivestreamInfo

// canSetGain reference used by the AudioMeterPopUp composable
private class CanSetGainCallback(
    private val receiver: AudioMeterStateCollector
) : (AudioChannel) -> Boolean {
    override fun invoke(
        channel: AudioChannel
    ): Boolean {
        // With no remote camera connected, gain is never adjustable.
        val camera =
            (receiver.holder.controller.get() as HwCamRemoteController).remoteCamera ?: return false
        // Without access info the camera is treated as monitor only
        val monitorOnly = camera.accessInfo?.isMonitorOnly ?: true
        val inPlayback = camera.livestreamInfo?.liveStreamingReason == LivestreamInfo.Reason.InPlayback
        // Gain stays locked on a monitor-only camera and while the livestream reason is playback.
        if (monitorOnly || inPlayback) return false
        val hasGain = channel.available.value?.available == true
        val gain = channel.inputDescription.value.description.gainRange
        // A range with both bounds at zero counts as no range.
        return hasGain && (gain.min != 0.0f || gain.max != 0.0f)
    }
}
