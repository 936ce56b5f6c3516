/*
 * Forwards every meter state from the untyped AudioMeterSource into this collector; other argument
 * types throw ClassCastException.
 */
package com.obrodex.android.camera.ui.viewmodel

import audiometer.AudioMeterSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.audioMeterStateFlow(flowTyped: Any?) {
    emitAll((flowTyped as AudioMeterSource).meterState())
}
