/*
 * True only when HDMI out is VIDEO_FEED and no device is present.
 */
package com.obrodex.android.camera.ui.viewmodel

import com.obrodex.android.utils.entity.HdmiOut

internal fun eftToolsAvailable(
    hdmiOut: HdmiOut,
    isDevicePresent: Boolean,
): Boolean {
    return hdmiOut == HdmiOut.VIDEO_FEED && !isDevicePresent
}
