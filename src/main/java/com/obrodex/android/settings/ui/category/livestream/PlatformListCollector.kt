/*
 * Reorders each incoming list of streaming services by a fixed platform sequence before emitting
 * it downstream.
 */
package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.utils.entity.LiveStreamService
import kotlinx.coroutines.flow.FlowCollector

class PlatformListCollector(
    private val downstream: FlowCollector<List<LiveStreamService>>
) : FlowCollector<List<LiveStreamService>> {
    override suspend fun emit(value: List<LiveStreamService>) {
        // Display order of the streaming platforms
        val platformOrder = listOf(
            "Blackmagic Cloud SRT",
            "YouTube RTMP",
            "Facebook RTMP",
            "Instagram RTMP",
            "Twitch RTMP",
            "Vimeo RTMP",
            "Vimeo SRT",
            "BoxCast RTMP",
            "Castr RTMP",
            "Castr SRT",
            "Bilibili RTMP")
        // indexOf gives -1 for unlisted names, so unknown platforms sort before every listed one,
        // and stable sortedBy keeps their incoming order.
        val sorted = value.sortedBy {
            platformOrder.indexOf(it.name)
        }
        downstream.emit(sorted)
    }
}
