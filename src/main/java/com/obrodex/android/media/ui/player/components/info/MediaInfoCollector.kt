/*
 * Maps each emitted map to its entry for clipId, and emits a MediaInfo built from only clipId when
 * the key is absent.
 */
package com.obrodex.android.media.ui.player.components.info

import kotlinx.coroutines.flow.FlowCollector
import com.obrodex.android.media.ui.player.entity.MediaInfo

class MediaInfoCollector(
    private val clipId: String,
    private val downstream: FlowCollector<MediaInfo?>
) : FlowCollector<Map<String, MediaInfo>> {
    override suspend fun emit(value: Map<String, MediaInfo>) {
        downstream.emit(value[clipId] ?: MediaInfo(clipId = clipId))
    }
}
