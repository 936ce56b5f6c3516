/*
 * Waits 50 ms without blocking, then sets the shared dragging flag false.
 */
package com.obrodex.android.camera.ui.layout

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun clearDraggingSliderAfterDelay(isDraggingSlider: Ref.BooleanRef) {
    delay(50)
    isDraggingSlider.element = false
}
