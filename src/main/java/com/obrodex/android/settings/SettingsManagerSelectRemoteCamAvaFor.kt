/*
 * Passes the given RemoteCameraAvailableFor value to setRemoteCamAvaFor, switching to the
 * repository's dispatcher for the call.
 */
package com.obrodex.android.settings

import com.obrodex.android.utils.entity.RemoteCameraAvailableFor
import kotlinx.coroutines.withContext

private suspend fun SettingsManager.selectRemoteCamAvaFor(value: RemoteCameraAvailableFor) {
    withContext(repository.dispatcher) { repository.setRemoteCamAvaFor(value) }
}
