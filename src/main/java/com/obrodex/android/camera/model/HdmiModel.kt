package com.obrodex.android.camera.model

import com.obrodex.android.utils.TabScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HdmiModel(
    private val listener: StorageListener,
    private val scope: CoroutineScope,
    private val hyperDeckListener: HyperDeckListener
) {

    private val connectedState = MutableStateFlow(false)
    val hdmiLinkFlow: StateFlow<TabScreen?> = hyperDeckListener.getHdmiLinkState().stateIn(scope, SharingStarted.Eagerly, null)
    private val hdmiModeFlow = hyperDeckListener.getHdmiModeState().stateIn(scope, SharingStarted.Eagerly, hyperDeckListener.hdmiMode.get())

    init {
        scope.launch {
            merge(hdmiModeFlow, hdmiLinkFlow)
                .buffer(2)
                .collectLatest {
                    // Reads both current values rather than the emitted item, so a change on
                    // either flow re-evaluates both. A null link (the initial value) counts as not
                    // connected.
                    val connected = hdmiModeFlow.value && hdmiLinkFlow.value == TabScreen.MEDIA
                    connectedState.value = connected
                }
        }
    }

}
