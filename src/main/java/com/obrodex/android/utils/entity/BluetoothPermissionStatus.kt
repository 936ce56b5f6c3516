package com.obrodex.android.utils.entity

/** State of the Bluetooth permission request. */
enum class BluetoothPermissionStatus {
    NONE,
    REQUESTED,
    BLUETOOTH_DISABLED,
}
