/*
 * Notifies project selection listeners by emitting a Unit event.
 */
package com.obrodex.android.media.model

suspend fun MediaModel.successfulNavigateToMedia() {
    projectSelectionEvents.emit(Unit)
}
