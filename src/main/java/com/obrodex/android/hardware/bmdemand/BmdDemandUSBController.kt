package com.obrodex.android.hardware.bmdemand

/**
 * Listener of the USB MIDI connection to a focus or zoom demand: the connector reports each
 * state change, with the MIDI device id when one device is concerned.
 */
interface BmdDemandUSBController {
    enum class ConnectionState { DISCONNECTED, SCANNING, CONNECTING, CONNECTED }

    fun notifyState(state: ConnectionState, deviceId: Int?)

    fun reportError(message: String)
}
