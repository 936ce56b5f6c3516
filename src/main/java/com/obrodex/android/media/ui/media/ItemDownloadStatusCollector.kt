package com.obrodex.android.media.ui.media

import kotlinx.coroutines.flow.FlowCollector

class ItemDownloadStatusCollector(
    var downstream: FlowCollector<Boolean>,
    var viewModel: MediaScreenViewModel
) : FlowCollector<Int> {
    // emits true if value is > 0 and some current item has an uploading state
    override suspend fun emit(value: Int) {
        // A zero or negative count gives false without reading the item list; an empty list also
        // gives false.
        val downloading =
            value > 0
                && viewModel.currentMediaItems().let { list ->
                    list.isNotEmpty() && list.any { it.uploadingState.value != null }
                }

        downstream.emit(downloading)
    }
}
