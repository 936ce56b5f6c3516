package com.obrodex.android.media.ui.media.components.toptoolbar

import unnamed.RemoteCameraState

/**
 * True when remote media is enabled and at least one camera can sync its media: a hardware camera
 * can't (it offers no media over the app's link).
 */
internal fun canSyncRemoteMedia(
    remoteMedia: Boolean,
    cameras: List<RemoteCameraState>
): Boolean {
    // An empty camera list gives false, and cameras are not scanned when remoteMedia is false.
    return remoteMedia && cameras.any { !it.isHardwareCamera() }
}
