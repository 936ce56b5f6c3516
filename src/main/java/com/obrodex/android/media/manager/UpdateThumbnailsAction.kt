package com.obrodex.android.media.manager

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obrodex.android.media.model.BmdMediaItem
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import unnamed.MediaFrame
import unnamed.ThumbnailTarget

/**
 * Action class for handling the thumbnail generation process.
 * This is a single-use class that encapsulates the logic, state, and dependencies
 * for a single 'updateThumbnails' call.
 */
internal class UpdateThumbnailsAction(
    private val manager: MediaManager, // Dependency
    private val viewportSize: Pair<Int, Int>, // State from the start of the call
    private val media: BmdMediaItem, // State from the start of the call
    private val context: Context, // State from the start of the call
) {
    suspend fun run(scope: CoroutineScope) {
        // Try to acquire the lock, waiting up to 500ms
        if (!manager.thumbnailLock.tryAcquire(
                500, TimeUnit.MILLISECONDS,
            )
        ) {
            return
        }

        // Resolution of the required thumbnail
        val maxCompareResolution = Pair(
            viewportSize.second.toFloat() * 16.0f / 9.0f,
            viewportSize.second.toFloat(),
        )

        // Scale the media resolution to fit within the required max compare resolution
        val ratio = media.resolution.run {
            // With a 400 px high viewport the target box is 711x400. For 1440x1080 media the scale
            // is min(711/1440, 400/1080) = 0.37, which gives 533x400.
            Pair(width.toFloat(), height.toFloat())
        }.run {
            // A zero width or height would divide by zero, so that media keeps its raw size.
            if (this.first != 0f && this.second != 0f) {
                val scale = minOf(
                    maxCompareResolution.first / this.first,
                    maxCompareResolution.second / this.second,
                )
                Pair(this.first * scale, this.second * scale)
            } else {
                this
            }
        }

        // With a 1080 px wide viewport and a 533 px item, maxCount is 2, and it is never below 1.
        val itemWidth = ratio.first
        val itemHeight = ratio.second

        // Work out how many thumbnails are required for the whole screen
        val maxCount = if (itemWidth > 0f) max(1, (viewportSize.first / itemWidth).toInt()) else 1

        // If the coroutine scope was canceled, release the lock and return
        if (!scope.isActive) {
            // The lock is released before returning so later calls are not kept waiting.
            manager.thumbnailLock.release()
            return
        }

        // Calculate the times required to generate the thumbnails
        val times = (media.durationMillis / maxCount).let { interval ->
            (0 until maxCount).map { i -> i * interval }
        }

        // Calculate the size of the thumbnail to be generated
        val size = Size(
            (itemWidth * 2).toInt(),
            (itemHeight * 2).toInt(),
        )

        // Shared between all thumbnail targets of this call
        val bitmaps = LinkedHashMap<Int, Bitmap>()

        // Release the old glide bitmap targets
        manager.mediaList?.forEach { target ->
            Glide.with(context).clear(target)
        }

        // Old targets are cleared from Glide first so their pending loads stop, then the list is
        // emptied and replaced.
        manager.mediaList?.clear()

        // Generate the list of bitmaps
        manager.mediaList = ArrayList(maxCount)
        for (i in 0 until maxCount) {
            // Frame times are i * (duration / maxCount), starting at 0. For example, 10000 ms over
            // 2 items gives 0 and 5000 ms. Frames are requested at twice the item size, for
            // example 1066x800.
            val mediaFrame = MediaFrame(Uri.parse(media.uri), size.width, size.height, times[i])

            // Every target gets the same bitmaps map plus its own index i.
            val thumbnailTarget = ThumbnailTarget(bitmaps, i, manager, media)
            // The target is recorded before loading starts so the next call can clear it.
            manager.mediaList?.add(thumbnailTarget)
            // RESOURCE caches the decoded, resized bitmap, so the same frame at the same size
            // skips extraction.
            Glide.with(context).asBitmap()
                .load(mediaFrame)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(size.width, size.height)
                .priority(Priority.HIGH)
                .into(thumbnailTarget)
        }

        // Release the thumbnail lock
        manager.thumbnailLock.release()
    }
}
