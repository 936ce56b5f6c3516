/*
 * Emits, for each service info, the names of its profiles in profile order; a service with no
 * profiles yields an empty list.
 */
package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.utils.entity.LiveStreamServiceInfo
import kotlinx.coroutines.flow.FlowCollector

class ProfileNameCollector(
    @JvmField var downstream: FlowCollector<Any?>
) : FlowCollector<LiveStreamServiceInfo> {
    override suspend fun emit(service: LiveStreamServiceInfo) {
        downstream.emit(service.profiles.map { it.name })
    }
}
