/*
 * Follows HDMI output mode changes, starting mirroring or restoring per-display presentations when
 * mirroring ends.
 */
package com.obrodex.android.blackmagiccam.ui.hdmi

import com.obrodex.android.utils.entity.HdmiOut
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HdmiOutManager.observeHdmiOut() {
    state.hdmiOutFlow.collectLatest { hdmiOutState ->
        val oldState = hdmiOut
        // The old mode is read before this overwrite so that leaving mirroring can be detected
        // below.
        hdmiOut = hdmiOutState
        if (hdmiOutState == HdmiOut.MIRROR_DISPLAY) {
            startMirroring()
        } else if (oldState == HdmiOut.MIRROR_DISPLAY) {
            release()
            displayManager.registerDisplayListener(displayListener, null)
            presentAll()
        }
    }
}
