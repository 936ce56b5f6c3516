/*
 * Sends the NoOpSpec object to remoteConfig through emitTo, suspending until emitTo returns.
 */
package com.obrodex.android.camera.model

import unnamed.NoOpSpec

private suspend fun RemoteModel.stopRemoteConfig() {
    remoteConfig.emitTo(NoOpSpec)
}
