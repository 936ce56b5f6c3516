/*
 * Signals a USB storage event by emitting Unit on usbState; the emitted value carries no data,
 * only the event itself.
 */
package com.obrodex.android.camera.domain

suspend operator fun UsbStorageReceiver.invoke() {
    usbState.emit(Unit)
}
