/*
 * Repeatedly sends a three-byte SysEx message built from the controller's current mode and MIDI
 * channel to its input port until the calling scope is cancelled.
 */
package com.obrodex.android.hardware.tilta

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class TiltaMidiModeTimer(private val midiController: TiltaMidiController) :
    suspend (CoroutineScope) -> Unit {
    // Sends the mode/channel message once per second while the scope is active.
    override suspend operator fun invoke(p1: CoroutineScope) {
        while (p1.isActive)
        {
            // The middle byte packs mode into bits 4–5 and channel into the low four bits, so mode
            // 1 and channel 3 give 0x13; both are re-read on each pass, so changes are picked up
            // within a second.
            val sysExMessage = byteArrayOf(
                0xf0.toByte(),
                (((midiController.mode and 0x03) shl 4) or (midiController.midiChannel and 0x0f) and 0xff).toByte(),
                0xf7.toByte()

            )

            val inputPort = midiController.inputPort
            // With no port, the send is skipped but the loop keeps running.
            inputPort?.send(sysExMessage, 0, sysExMessage.size)
            delay(1000)
        }
    }
}
