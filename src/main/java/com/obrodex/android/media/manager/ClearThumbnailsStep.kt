/*
 * Clears each Glide request in mediaList and empties the list, but only if thumbnailLock is
 * acquired within 500 ms.
 */
package com.obrodex.android.media.manager

import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit

internal suspend fun MediaManager.clearThumbnailsStep() {
    if (thumbnailLock.tryAcquire(500, TimeUnit.MILLISECONDS)) {
        mediaList?.forEach { Glide.with(context).clear(it) }
        mediaList?.clear()
        thumbnailLock.release()
    }
}
