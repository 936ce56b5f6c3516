/*
 * Deletes the saved remote camera password for uuid through the repository.
 */
package com.obrodex.android.remote

internal suspend fun RemoteControlManager.removeStoredPasswordJob(uuid: String) {
    repository.removeRemoteCameraPassword(uuid)
}
