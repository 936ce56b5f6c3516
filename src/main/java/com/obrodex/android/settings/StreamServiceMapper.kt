/*
 * Resolves a possibly null LiveStream into a LiveStreamService. A present stream is converted with
 * toStreamConfig, while null falls back to a stored stream or to the default preset. Both lateinit
 * fields must be assigned before emit.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.LiveStreamService
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LiveStream
import unnamed.toStreamConfig

internal class StreamServiceMapper : FlowCollector<LiveStream?> {
    lateinit var downstream: FlowCollector<LiveStreamService>
    /**
     * This is read only when the upstream value is null.
     */
    lateinit var settings: SettingsRepository

    override suspend fun emit(value: LiveStream?) {
        val resolved = if (value != null) {
            toStreamConfig(value)
        } else {
            // Fall back to the stored stream matching the default preset, or the preset itself.
            val dao = settings.liveStreamDao
            val defaultPreset = LiveStreamService.defaultPreset
            // The lookup uses the preset's displayName, and a null result means no stored stream
            // matches.
            val found = dao.findStreamByName(defaultPreset.displayName)
            if (found != null) {
                toStreamConfig(found)
            } else {
                defaultPreset
            }
        }
        downstream.emit(resolved)
    }
}
