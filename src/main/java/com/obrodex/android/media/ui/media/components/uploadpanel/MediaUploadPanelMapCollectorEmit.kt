/*
 * Emits null into the given MediaUploadPanelMapCollector, suspending until that emit returns.
 */
package com.obrodex.android.media.ui.media.components.uploadpanel

internal class MediaUploadPanelMapCollectorEmit(private val collector: MediaUploadPanelMapCollector) {
    suspend fun invokeSuspend() {
        collector.emit(null)
    }
}
