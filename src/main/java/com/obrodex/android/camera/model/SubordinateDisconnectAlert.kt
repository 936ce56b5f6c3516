/*
 * Forwards a non-null alert to remoteConfig and ignores a null one.
 */
package com.obrodex.android.camera.model

import unnamed.BaseSpec

internal suspend fun RemoteModel.emitSubordinateDisconnectAlert(alert: BaseSpec?) {
    alert?.let { remoteConfig.emitTo(it) }
}
