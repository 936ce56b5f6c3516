/*
 * Creates and shows one presentation per display id, storing it and publishing the tracked count.
 */
package com.obrodex.android.blackmagiccam.ui.hdmi

import android.view.Display

internal suspend fun HdmiOutManager.presentIfAbsent(displayId: Int, display: Display) {
    // Don't present to same Display again!
    if (!presentations.containsKey(displayId)) {
        val hdmiPresentation = HdmiPresentation(
            activityContext,
            display,
            lifecycleOwner
        )

        presentations[displayId] = hdmiPresentation
        // Counted after insertion, so the first display gives 1.
        state.displayCount = presentations.size
        hdmiPresentation.show()
    }
}
