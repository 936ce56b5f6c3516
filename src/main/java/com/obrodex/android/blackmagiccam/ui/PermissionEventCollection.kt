package com.obrodex.android.blackmagiccam.ui

import android.content.Context
import unnamed.PermissionEventCollector

/*
 * The startCollecting coroutines that capture the context: each hands a flow's values to the R8
 * collector PermissionEventCollector, whose mode picks what is done with them.
 */

private fun MainActivityViewModel.permissionEventCollector(mode: Int, context: Context) =
    PermissionEventCollector(mode).also {
        it.context = context
        it.viewModel = this
    }

/** The "use Bluetooth" setting turns the accessories (Tentacle, gimbal, Tilta) on or off. */
internal suspend fun MainActivityViewModel.collectUseBluetooth(context: Context) {
    settingsManager.useBluetooth.collect(permissionEventCollector(0, context))
}

/** A save location chosen on an external volume registers the USB-detached receiver. */
internal suspend fun MainActivityViewModel.collectSelectedPath(context: Context) {
    storageVolumeChecker.selectedPath.collect(permissionEventCollector(1, context))
}

/** The chosen external storage can no longer be measured (StorageModel.refreshStorageState): back to the internal storage. */
internal suspend fun MainActivityViewModel.collectStorageLost(context: Context) {
    storageModel.storageAvailable.collect(permissionEventCollector(2, context))
}

/** A USB device was detached while saving to an external volume: back to the internal storage. */
internal suspend fun MainActivityViewModel.collectUsbDetached(context: Context) {
    usbStorageReceiver.usbListener.collect(permissionEventCollector(3, context))
}
