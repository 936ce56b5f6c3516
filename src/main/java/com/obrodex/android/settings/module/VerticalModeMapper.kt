/*
 * Converts nullable video modes into a boolean stream that is true only for vertical mode.
 */
package com.obrodex.android.settings.module

import com.obrodex.android.utils.AppState.VideoMode
import kotlinx.coroutines.flow.FlowCollector

class VerticalModeMapper(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<VideoMode?> {
    override suspend fun emit(value: VideoMode?) {
        // A null mode yields false.
        downstream.emit(value == VideoMode.VERTICAL)
    }
}
