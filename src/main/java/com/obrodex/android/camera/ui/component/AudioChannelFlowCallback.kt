/*
 * Maps a channel number to a read-only view of that channel's audio-state flow, cached in the
 * camera controller's per-channel map so repeated requests share one flow.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.model.remote.controller.hwcam.HwCamRemoteController
import com.obrodex.android.camera.ui.viewmodel.AudioMeterStateCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// getAudioChannelFlow reference used by the AudioMeterPopUp composable
private class AudioChannelFlowCallback(
    private val receiver: AudioMeterStateCollector
) : (Int) -> StateFlow<AudioState?> {
    override fun invoke(channelNum: Int): StateFlow<AudioState?> {
        // The cast throws if the held controller is any other type.
        val camera = receiver.holder.controller.get() as HwCamRemoteController
        camera.audioChannelFlows[channelNum]?.also { return it.asStateFlow() }
        // Create the flow for this channel on first request
        val flow = MutableStateFlow<AudioState?>(null)
        // Stored before returning, so later calls for this channel reuse this flow instead of
        // creating another.
        camera.audioChannelFlows[channelNum] = flow
        return flow.asStateFlow()
    }
}
