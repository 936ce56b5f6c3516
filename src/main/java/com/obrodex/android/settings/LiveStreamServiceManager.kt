/*
 * Derives one streaming flag from the stream and service states and the live-stream settings. A
 * coroutine started at construction merges those five flows, waits briefly after each emission,
 * then reads their current values and writes the result to mutableStreaming, which callers observe
 * through streaming.
 */
package com.obrodex.android.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BlackmagicCloudService

class LiveStreamServiceManager(
    scope: CoroutineScope,
    val settings: SettingsManager,
    val streamState: StateFlow<Boolean>,
    val serviceState: StateFlow<Boolean>,
) {
    val mutableStreaming: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // read-only view of the streaming flag
    val streaming: StateFlow<Boolean> = mutableStreaming.asStateFlow()

    init {
        scope.launch {
            merge(
                streamState,
                serviceState,
                settings.liveStreamServer,
                settings.selectedLiveStreamService,
                settings.liveStreamKey,
            ).collectLatest {
                // Short settle time so several settings changing together are handled once
                delay(50)
                // Values are read from the flows again rather than taken from the emission,
                // because the merged item does not say which source changed.
                val service = settings.selectedLiveStreamService.value
                if (service is BlackmagicCloudService) {
                    val cloudStreaming = streamState.value
                    val serviceOnline = serviceState.value

                    mutableStreaming.update { cloudStreaming && serviceOnline }
                } else if (service.isSrt || service.isRtmp) {
                    val streaming = service.isRtmp && !service.enabled

                    // A non-empty stream key is enough to report streaming for SRT or RTMP
                    // services.
                    val active = streaming || settings.liveStreamKey.value.isNotEmpty()
                    mutableStreaming.update { active }

                } else {
                    // Throwing here ends the collecting coroutine, so later changes stop updating
                    // the flag.
                    error("Unknown service $service")
                }
            }
        }
    }
}
