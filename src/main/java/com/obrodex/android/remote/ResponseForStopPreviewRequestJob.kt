/*
 * Stops the subordinate's remote preview with true, and does nothing when remoteControl or its
 * subordinate is null.
 */
package com.obrodex.android.remote

internal suspend fun RemoteControlManager.responseForStopPreviewRequestJob() {
    remoteControl?.subordinate?.stopRemotePreview(true)
}
