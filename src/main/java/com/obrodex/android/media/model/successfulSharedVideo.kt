/*
 * Notifies cloud upload listeners by emitting a Unit event.
 */
package com.obrodex.android.media.model

suspend fun MediaModel.successfulSharedVideo() {
    cloudUploadEvents.emit(Unit)
}
