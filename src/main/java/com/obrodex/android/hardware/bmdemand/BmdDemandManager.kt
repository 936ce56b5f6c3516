package com.obrodex.android.hardware.bmdemand

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Logger2
import unnamed.UsbMidiConnector

/**
 * The focus and zoom demands on USB MIDI: ViewModelStarter builds the connector when the device
 * has a MIDI service and ViewModelStopper tears it down and resets every published state. The
 * connector reports its state changes and errors here.
 */
class BmdDemandManager(
    @JvmField val scope: CoroutineScope,
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val logger: Logger2,
) : BmdDemandUSBController {

    /** The connector while the MIDI scan is wired; null before the first start and after a stop. */
    @JvmField var usbMidiConnector: UsbMidiConnector? = null

    /** Whether the starter has enabled the connector. */
    @JvmField var connectorActive = false

    @JvmField val connectionState = MutableStateFlow(BmdDemandUSBController.ConnectionState.DISCONNECTED)
    @JvmField val isConnected = MutableStateFlow(false)
    @JvmField val isReady = MutableStateFlow(false)
    @JvmField val connectedDevice = MutableStateFlow<Int?>(null)
    @JvmField val deviceName = MutableStateFlow<String?>(null)
    @JvmField val lastMessage = MutableStateFlow<String?>(null)
    @JvmField val lastError = MutableStateFlow<String?>(null)
    @JvmField val firmwareVersion = MutableStateFlow<String?>(null)
    @JvmField val serialNumber = MutableStateFlow<String?>(null)

    @JvmField val focusPosition = MutableStateFlow(0.0f)
    @JvmField val zoomPosition = MutableStateFlow(0.0f)
    @JvmField val irisPosition = MutableStateFlow(0.0f)
    @JvmField val recordPressed = MutableStateFlow(false)
    @JvmField val focusButtonPressed = MutableStateFlow(false)
    @JvmField val zoomButtonPressed = MutableStateFlow(false)
    @JvmField val irisButtonPressed = MutableStateFlow(false)
    @JvmField val functionButtonPressed = MutableStateFlow(false)

    /** One state per demand: connected, its unique id and its firmware version. */
    @JvmField val isFocusDemandConnected = MutableStateFlow(false)
    @JvmField val isZoomDemandConnected = MutableStateFlow(false)
    @JvmField val focusUuid = MutableStateFlow<String?>(null)
    @JvmField val zoomUuid = MutableStateFlow<String?>(null)
    @JvmField val focusFirmwareVersion = MutableStateFlow<String?>(null)
    @JvmField val zoomFirmwareVersion = MutableStateFlow<String?>(null)

    val focusDemandState: StateFlow<Boolean> = isFocusDemandConnected.asStateFlow()
    val zoomDemandState: StateFlow<Boolean> = isZoomDemandConnected.asStateFlow()

    override fun notifyState(state: BmdDemandUSBController.ConnectionState, deviceId: Int?) {
        connectionState.value = state
        val connected = state == BmdDemandUSBController.ConnectionState.CONNECTED
        isConnected.value = connected
        isReady.value = connected
        connectedDevice.value = if (connected) deviceId else null
        // A demand's own report (its USB product id) tells whether that demand is attached.
        when (deviceId) {
            48786 -> isFocusDemandConnected.value = connected
            48787 -> isZoomDemandConnected.value = connected
        }
        logger.logDebug("BmdDemandManager | connection state " + state + (if (deviceId != null) " for device $deviceId" else ""))
    }

    override fun reportError(message: String) {
        lastError.value = message
        logger.logDebug("BmdDemandManager | $message")
    }
}
