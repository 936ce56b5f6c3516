/*
 * Pipes every value of the presets store's first presets flow into a caller-supplied collector, as
 * inside a flow builder.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.model.provider.PresetsProvider
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun PresetsProvider.collectPresetsFirst(
    collector: FlowCollector<Any?>,
    type: LinkedSourceType,
) {
    // emitAll suspends here until the source flow completes or the calling coroutine is cancelled.
    collector.emitAll(
        this.presetsStore().firstPresetsFlow()
    )

}
