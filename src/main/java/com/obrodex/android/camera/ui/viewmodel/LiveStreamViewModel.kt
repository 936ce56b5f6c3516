/*
 * Exposes a live-stream camera's stream state, bitrate and timecode as StateFlows. Each text flow
 * passes camera emissions through a mapper whose downstream is the flow builder's collector, then
 * shares the result eagerly in viewModelScope.
 */
package com.obrodex.android.camera.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrodex.android.camera.model.LiveStreamModel
import com.obrodex.android.camera.ui.entity.LiveStreamState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import com.obrodex.android.camera.model.RemoteModel

class LiveStreamViewModel(
    val cameraModel: LiveStreamModel,
    private val remoteModel: RemoteModel,
    private val bitrateSource: StateFlow<Double>,
    val timecodeSource: StateFlow<Boolean>,
) : ViewModel() {

    private val cameraStatus = cameraModel.statusFlow
    val streamState = MutableStateFlow<LiveStreamState>(LiveStreamState.Unavailable)
    val streamStateFlow = streamState.asStateFlow()

    /**
     * Starts at "0.0 Mb/s" until the first bitrate arrives; mapped values carry two decimals, e.g.
     * "3.00 Mb/s".
     */
    val bitrateText = flow<String> {
        cameraModel.bitrateFlow.collect(BitrateTextMapper().also { it.downstream = this })
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = "0.0 Mb/s"
        )

    private val recordingTime = cameraModel.tallyFlow

    /**
     * Starts at "00:00:00", the same text the mapper gives for 0.
     */
    val timecodeText = flow<String> {
        cameraModel.uptimeFlow.collect(TimecodeTextMapper().also { it.downstream = this })
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = "00:00:00"
        )

    /**
     * Properties initialize in textual order, so this runs after both text flows are already
     * shared.
     */
    init {
        viewModelScope.launch { collectStatus(this@LiveStreamViewModel) }
        viewModelScope.launch { collectRecording(this@LiveStreamViewModel) }
    }
}
