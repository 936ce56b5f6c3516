/*
 * Refreshes the media list and the last media on each source emission after the first.
 */
package com.obrodex.android.media.manager

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop

suspend fun MediaManager.collectMediaChanges() {
    mediaSource.flow.drop(1).collect {
        updateMedias()
        updateLastMedia()
    }
}
