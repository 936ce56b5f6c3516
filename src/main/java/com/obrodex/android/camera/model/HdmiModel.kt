/*
 * Keeps connectedState true only while HDMI mode is on and the link flow holds TabScreen.MEDIA,
 * recomputing it whenever either flow emits. The collection never ends by itself, so the caller
 * suspends until its scope is cancelled.
 */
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

/** The coroutine HdmiModel (HdmiModel.java) launches once its fields are set. */
@Suppress("UNCHECKED_CAST")
internal suspend fun HdmiModel.collectConnected() {
    val hdmiModeFlow = hdmiModeFlow as StateFlow<Boolean>
    val hdmiLinkFlow = hdmiLinkFlow as StateFlow<TabScreen?>
    val connectedState = connectedState as MutableStateFlow<Boolean>
    run {
        run {
            merge(hdmiModeFlow, hdmiLinkFlow)
                .buffer(2)
                .collectLatest {
                    // Reads both current values rather than the emitted item, so either flow's
                    // change yields the combined state; for example, mode true with link null
                    // gives false.
                    val connected = hdmiModeFlow.value && hdmiLinkFlow.value == TabScreen.MEDIA
                    connectedState.value = connected
                }
        }
    }

}
