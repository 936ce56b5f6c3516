package com.obrodex.android.hardware.tilta

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Sends a SysEx message carrying the mode (2 bits) and value (4 bits) once per second
internal suspend fun startTimer(coroutineScope: CoroutineScope, status: TiltaNucleusUsbController) {
    while (coroutineScope.isActive) {
        // Mode 2 and value 5 give data byte 0x25. The maximum is 0x3F, so the byte stays below
        // 0x80 as SysEx data requires.
        status.receiver?.send(
            byteArrayOf(
                0xF0.toByte(),
                (status.mode.and(0b0011).shl(4).or(status.value.and(0x0F))).toByte(),
                0xF7.toByte()
            ),
            0,
            3
        )
        delay(1000)
    }
}
