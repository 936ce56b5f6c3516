package com.obrodex.android.hardware.tilta

/** A Tilta Nucleus lens controller, reached over Bluetooth or USB MIDI. */
interface TiltaNucleusController {
    enum class ConnectionState { DISCONNECTED, SEARCHING, CONNECTING, CONNECTED }

    /** How a Nucleus device is attached. */
    enum class TiltaDeviceType { BLUETOOTH, USB }
}
