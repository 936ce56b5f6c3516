/*
 * Stops the media manager from listening for newly recorded videos.
 */
package com.obrodex.android.media.model

import android.content.Context

suspend fun MediaModel.stop(context: Context) {
    mediaManager.stopListeningVideosRecorded(context)
}
