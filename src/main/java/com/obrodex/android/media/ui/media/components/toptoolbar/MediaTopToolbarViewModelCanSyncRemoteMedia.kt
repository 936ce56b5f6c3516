package com.obrodex.android.media.ui.media.components.toptoolbar

import com.obrodex.android.remote.RemoteCamera

/**
 * True when remote media is enabled and at least one camera can sync its media: a hardware camera
 * can't (it offers no media over the app's link).
 */
internal fun canSyncRemoteMedia(
    remoteMedia: Boolean,
    cameras: List<RemoteCamera>
): Boolean {
    // An empty camera list gives false, and cameras are not scanned when remoteMedia is false.
    return remoteMedia && cameras.any { !it.isHardwareCamera() }
}
