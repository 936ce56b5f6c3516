/*
 * Re-presents to all displays whenever the display id flow emits, except while mirroring.
 */
package com.obrodex.android.blackmagiccam.ui.hdmi

import com.obrodex.android.utils.entity.HdmiOut
import kotlinx.coroutines.flow.collectLatest

internal suspend fun HdmiOutManager.observeDisplayIds() {
    // collectLatest cancels an unfinished pass once a newer id arrives.
    state.displayIdFlow.collectLatest {
        if (hdmiOut != HdmiOut.MIRROR_DISPLAY) {
            presentAll()
        }
    }
}
