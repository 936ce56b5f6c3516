/*
 * Rebuilds the presentation for a display when its tracked presentation is no longer showing,
 * unless output is mirroring.
 */
package com.obrodex.android.blackmagiccam.ui.hdmi

import com.obrodex.android.utils.entity.HdmiOut
import kotlinx.coroutines.delay

internal suspend fun HdmiOutManager.checkDisplayChanged(
    displayId: Int
) {
    // Displays with no tracked presentation are ignored.
    val presentation = presentations[displayId] ?: return
    delay(50)
    if (!presentation.isShowing && hdmiOut != HdmiOut.MIRROR_DISPLAY) {
        dismissPresentation(displayId)
        presentToDisplay(displayId)
    }
}
