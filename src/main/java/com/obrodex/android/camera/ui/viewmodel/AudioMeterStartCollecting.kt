/*
 * Starts the audio meter while the linked source is local and stops it for every other source
 * type.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AudioMeterStateCollector.startCollecting() {
    remoteControl.linkedSourceType.collectLatest { sourceType ->
        when (sourceType) {
            LinkedSourceType.LOCAL -> {
                // Stopping first makes each LOCAL emission a restart of the meter.
                audioProvider.audioMeter.stop()
                audioProvider.audioMeter.start()
            }
            else -> audioProvider.audioMeter.stop()
        }
    }
}
