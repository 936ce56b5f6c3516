package com.obrodex.android.blackmagiccam.ui.components

import unnamed.DeviceConnectedSignal

/** Storage is almost full: the recording was stopped. */
class StorageLowEvent : DeviceConnectedSignal()

/** The recording time that the storage has left, in minutes (5, then 2). */
class StorageWarningEvent(val remainingMinutes: Int) : DeviceConnectedSignal()

/** The battery is low. */
class BatteryLowEvent : DeviceConnectedSignal()

/** Hides the alert that shows. */
class ClearMessageEvent : DeviceConnectedSignal()

/** The device is hot (ThermalModel.thermalAlert): sent once, MainActivityViewModel.onThermalChanged. */
class ThermalWarningShown : DeviceConnectedSignal()

/** The thermal warning of ThermalModel.warning: sent once, MainActivityViewModel.onThermalAlert. */
class ThermalWarning : DeviceConnectedSignal()
