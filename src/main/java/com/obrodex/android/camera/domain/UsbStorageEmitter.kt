/*
 * Sends one Unit event into the receiver's usbState flow per emit call.
 */
package com.obrodex.android.camera.domain

class UsbStorageEmitter(private val observer: UsbStorageReceiver) {
    suspend fun emit() = observer.usbState.emit(Unit)
}
