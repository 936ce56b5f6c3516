/*
 * Emits Unit on usbState as a bare signal that carries no data.
 */
package com.obrodex.android.camera.domain

internal suspend fun UsbStorageReceiver.emitUnit() {
    usbState.emit(Unit)
}
