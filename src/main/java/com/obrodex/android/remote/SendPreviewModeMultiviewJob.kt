/*
 * Collects every participant's UUID, tells all of them to start preview, then sets their preview
 * visibility to multiview.
 */
package com.obrodex.android.remote

import bmd.cam_app_control.v5.CameraControl.PreviewVisibility

internal fun RemoteControlManager.sendPreviewModeMultiviewJob() {
    val list = getParticipants().map { it.uuid }
    sendStartPreviewToSubordinates(list)
    sendPreviewVisibility(PreviewVisibility.PREVIEW_VISIBILITY_MULTIVIEW, list)
}
