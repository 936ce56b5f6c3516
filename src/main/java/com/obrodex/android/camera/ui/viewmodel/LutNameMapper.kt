/*
 * Turns LUT file names into enabled ComponentStates in the same order. Text up to the first
 * "Rec.709/" is dropped (names without it stay whole), and a ".cube" extension is removed in any
 * case, e.g. "Rec.709/Warm.CUBE" → "Warm".
 */
package com.obrodex.android.camera.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ComponentState

internal class LutNameMapper(
    private val downstream: FlowCollector<List<ComponentState>>,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        downstream.emit(
            value.map { item ->
                val normalized = item.substringAfter("Rec.709/", item)
                val label = when {
                    normalized == "Neutral Rec. 709" -> normalized
                    normalized.endsWith(".cube", ignoreCase = true) -> normalized.substringBeforeLast(".")
                    else -> normalized
                }
                ComponentState(label, isEnabled = true)
            }.toList(),
        )
    }
}
