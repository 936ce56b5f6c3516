/*
 * Turns each service info into the list of quality levels it can carry, judged by its bit rate.
 */
package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.utils.entity.LiveStreamQuality
import com.obrodex.android.utils.entity.LiveStreamServiceInfo
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toOutputList

// A negative bit rate yields all qualities; otherwise only those within the bit rate.
class BitrateFilterCollector(
    @JvmField var downstream: FlowCollector<List<LiveStreamQuality>>
) : FlowCollector<LiveStreamServiceInfo> {
    override suspend fun emit(service: LiveStreamServiceInfo) {
        // A bit rate of zero still takes this branch and keeps only entries whose bitRateMps is
        // zero or less.
        val filtered = if (service.bitRate < 0) {
            LiveStreamQuality.entries
        } else {
            // The limit is inclusive and keeps declaration order: with a bit rate of 5, entries
            // rated 3 and 5 pass but 6 does not.
            LiveStreamQuality.entries
                .filter { it.bitRateMps <= service.bitRate }
                .toOutputList()
        }
        downstream.emit(filtered)
    }
}
