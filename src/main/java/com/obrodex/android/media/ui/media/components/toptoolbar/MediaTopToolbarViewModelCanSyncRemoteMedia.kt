package com.obrodex.android.media.ui.media.components.toptoolbar

import com.obrodex.android.remote.RemoteCameraConfig

/** True when remote media is enabled and at least one camera is not sync-disabled. */
internal fun canSyncRemoteMedia(
    remoteMedia: Boolean,
    cameras: List<RemoteCameraConfig>
): Boolean {
    // An empty camera list gives false, and cameras are not scanned when remoteMedia is false.
    return remoteMedia && cameras.any { !it.isSyncDisabled() }
}
