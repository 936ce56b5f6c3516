package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.camera.model.provider.SlateProvider
import com.obrodex.android.remote.control.model.LinkedSourceType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Forwards the provider's slate state flow to the collector; the linked source type is not used. */
internal suspend fun FlowCollector<Any>.emitSlateState3(
    type: LinkedSourceType,
    provider: SlateProvider,
) {
    // emitAll suspends until slateFlow3 completes and forwards each of its values in order,
    // unchanged.
    emitAll(provider.slateState().slateFlow3())
}
