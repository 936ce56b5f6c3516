package com.obrodex.android.media.model

import android.content.Context

// Stop and start listening to the incoming videos recorded
suspend fun MediaModel.startListeningVideosRecorded(context: Context) {
    // Stop runs before start, so any earlier listening ends first.
    mediaManager.stopListeningVideosRecorded(context)
    mediaManager.startListeningNewVideosRecorded(context)
}
