package com.obrodex.android.hardware.gimbals

/** A Bluetooth gimbal controller. */
interface GimbalController {
    enum class ConnectionState { DISCONNECTED, SEARCHING, CONNECTING, CONNECTED }
}
