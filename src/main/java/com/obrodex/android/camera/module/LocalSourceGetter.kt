/*
 * Reports whether the remote model is currently using the local device model.
 */
package com.obrodex.android.camera.module

import com.obrodex.android.camera.model.RemoteModel

internal class LocalSourceGetter(
    private val receiver: RemoteModel
) {
    fun get(): Boolean {
        return receiver.isUsingLocalDeviceModel
    }
}
