/*
 * Hands remote settings to onRemoteSettingsChanged; a newer value cancels handling that has not
 * finished.
 */
package com.obrodex.android.camera.model

import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RemoteModel.startSettingsCollection() {
    settings.remoteSettings.buffer(1).collectLatest { value ->
        onRemoteSettingsChanged(value)
    }
}
