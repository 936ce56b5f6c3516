/*
 * Bound function reference to the view model's getAudioChannelFlow, taking a channel index. It
 * returns a read-only view of that index's flow from the repository's channel states. If the index
 * has no flow, it first stores a new empty one there.
 */
package com.obrodex.android.camera.ui.component

import com.obrodex.android.camera.ui.viewmodel.AudioMeterViewModel
import com.obrodex.android.remote.control.hwcam.entity.AudioChannel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class GetAudioChannelFlowFunction(
    receiver: AudioMeterViewModel,
    ) : FunctionReferenceImpl(1, receiver, AudioMeterViewModel::class.java, "getAudioChannelFlow", "getAudioChannelFlow(I)Lkotlinx/coroutines/flow/StateFlow;", 0),
    Function1<Int, StateFlow<AudioChannel?>> {

    /** Bound receiver of the function. */
    private val audioMeterViewModel: AudioMeterViewModel
        get() = (boundReceiver as AudioMeterViewModel)

    /** Returns the flow of the channel, creating an empty one when none is stored yet. */
    override fun invoke(channelIndex: Int): StateFlow<AudioChannel?> {
        val channelStates = audioMeterViewModel.audioRepository.stateFlow.get().channelStates

        // If index 3 is missing, a null-valued flow is put at 3. Later calls then return views of
        // that same stored flow, so anything writing to it reaches every earlier reader.
        return channelStates[channelIndex]?.asStateFlow() ?: MutableStateFlow<AudioChannel?>(null).also {
            channelStates[channelIndex] = it
        }.asStateFlow()
    }
}
