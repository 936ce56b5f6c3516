/*
 * Turns each emitted live stream service into one selection item per server, built by
 * buildQualityItem, and emits that list downstream.
 */
package com.obrodex.android.settings.ui.category.livestream

import com.obrodex.android.utils.entity.LiveStreamService
import kotlinx.coroutines.flow.FlowCollector

class ItemMapCollector(
    private val downstream: FlowCollector<List<SettingsDialogSelectItem>>,
) : FlowCollector<LiveStreamService> {
    override suspend fun emit(value: LiveStreamService) {
        val newVal = value.servers.map(::buildQualityItem)
        downstream.emit(newVal)
    }
}
