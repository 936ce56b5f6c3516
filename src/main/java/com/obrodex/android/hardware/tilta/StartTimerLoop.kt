package com.obrodex.android.hardware.tilta

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Sends the timer message to the MIDI receiver once a second while the scope is active
internal suspend fun TiltaNucleusUsbController.startTimerLoop(scope: CoroutineScope) {
    while (scope.isActive) {
        // F0 | group (2 bits) and channel (4 bits) | F7
        val bytes = byteArrayOf(0xF0.toByte(), (((group and 3) shl 4) or (channel and 0x0F)).toByte(), 0xF7.toByte())
        // With no receiver attached the send is skipped, but the loop still wakes every second
        // until cancelled.
        midiReceiver?.send(bytes, 0, bytes.size)
        delay(1000)
    }
}
