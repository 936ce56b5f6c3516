/*
 * Turns each clip id into true when the media manager's item for that id has a proxy URI, and
 * emits that downstream; set both lateinit fields before collecting.
 */
package com.obrodex.android.media.ui.player

import kotlinx.coroutines.flow.FlowCollector

class LutAvailableCollector : FlowCollector<String> {
    lateinit var downstream: FlowCollector<Boolean>
    lateinit var viewModel: PlayerScreenViewModel
    override suspend fun emit(value: String) {
        val current = viewModel.mediaRepository.mediaManager.getMediaItem(value)
        downstream.emit(current?.proxyUri != null)
    }
}
