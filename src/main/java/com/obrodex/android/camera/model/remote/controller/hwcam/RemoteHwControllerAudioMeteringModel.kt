/*
 * Exposes audio metering for the active camera and forwards per-channel gain changes to the
 * hardware monitor. The metering flow follows the active camera id. A collector started in init
 * caches the controller's monitor on every id change, and gain requests go through that cached
 * monitor, so a request does nothing until the collector has run once.
 */
package com.obrodex.android.camera.model.remote.controller.hwcam

import com.obrodex.android.remote.control.hwcam.HwMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class RemoteHwControllerAudioMeteringModel(
    private val remoteController: HwCamRemoteController,
    private val metaDataInfoManager: MetaDataInfoManager,
    private val scope: CoroutineScope,
) {
    private var audioMeteringInfo: HwMonitor? = null

    /**
     * flatMapLatest drops the previous camera's metering stream on each id change. A null id, or a
     * camera without metadata support, yields a single empty list.
     */
    internal val audioMeteringFlow: Flow<List<AudioMeteringInfo>> =
        remoteController.availableStatus.activeCameraId.flatMapLatest {
            if (it != null) {
                if (remoteController.isMetaDataSupported(it)) {
                    metaDataInfoManager.observeAudioMetering(it);
                } else {
                    flowOf(listOf())
                }
            } else {
                flowOf(listOf())
            }
        }

    init {
        // Refresh the cached monitor whenever the active camera changes
        scope.launch {
            // Includes the current camera id, so the cached monitor is set from the start.
            remoteController.availableStatus.activeCameraId.collectLatest {
                audioMeteringInfo = remoteController.hWMonitor
            }
        }
    }

    internal fun setAudioChannelGain(channel: Int, value: Float) {
        scope.launch {
            // The request is dropped silently if no monitor is cached yet or no channel number
            // matches.
            audioMeteringInfo?.let { monitor ->
                monitor.audioChannels.firstOrNull { it.channel == channel }
                    ?.requestSetLevelGain(value)
            }
        }
    }
}
