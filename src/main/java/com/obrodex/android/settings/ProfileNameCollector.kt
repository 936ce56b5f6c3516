/*
 * Maps each emitted live stream service to its default profile's name, forwarding null when no
 * default profile is found.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.LiveStreamService
import kotlinx.coroutines.flow.FlowCollector

class ProfileNameCollector : FlowCollector<LiveStreamService> {
    lateinit var downstream: FlowCollector<String?>

    override suspend fun emit(value: LiveStreamService) {
        downstream.emit(value.findDefaultProfile()?.name)
    }
}
