/*
 * Vertical video is on only if enabled, not overridden, and cameraState is null or not controlled
 * by this controller.
 */
package com.obrodex.android.settings.model

import unnamed.RemoteCameraState

fun isVerticalVideoEnabledFlow(
    enabled: Boolean,
    cameraState: RemoteCameraState?,
    overridden: Boolean,
): Boolean {
    if (!enabled) {
        return false
    }
    return cameraState?.isControlledByCurrentController != true && !overridden
}
