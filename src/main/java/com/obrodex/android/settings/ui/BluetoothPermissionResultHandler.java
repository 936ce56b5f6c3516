/*
 * Reacts to the outcome of the Bluetooth permission flow for a SettingsScreenViewModel. Mode 0
 * receives a map of permission results, and any other mode receives an ActivityResult. Both paths
 * first clear the two Compose state flags that mark a pending settings round-trip. They then start
 * Bluetooth activation through the view model, mark Bluetooth as disabled, or withdraw the
 * Bluetooth request. The public fields must be set before invoke runs, since both paths
 * dereference the state delegates and the view model.
 */
package com.obrodex.android.settings.ui;

import android.app.Activity;

import com.obrodex.android.utils.entity.BluetoothPermissionStatus;

import java.util.Iterator;
import java.util.Map;

import unnamed.ActivityResult;
import unnamed.AtomicHelper;
import androidx.compose.runtime.MutableState;
import unnamed.UnaryFunction;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class BluetoothPermissionResultHandler implements UnaryFunction {
    public MutableState $awaitingBluetoothSettings$delegate;
    public Activity $context;
    public MutableState $pendingSettingsResult$delegate;
    public SettingsScreenViewModel $this_BluetoothPermissionHandler;
    // 0 handles a permission request result, any other value an activity result
    public final int mode;

    public BluetoothPermissionResultHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.mode) {
            case 0: {
                // Clearing both flags before inspecting the result means the UI leaves its waiting
                // state whichever branch follows; the awaiting flag is written only when it is
                // currently true.
                this.$pendingSettingsResult$delegate.setValue(Boolean.FALSE);
                if ((Boolean) this.$awaitingBluetoothSettings$delegate.getValue()) {
                    this.$awaitingBluetoothSettings$delegate.setValue(Boolean.FALSE);
                }
                Map map = (Map) result;
                boolean bluetoothPermissionPendingRequest = false;
                // One granted entry is enough: for {A=false, B=true} the loop stops at B with the
                // flag true, while an empty map or all-false values leave it false.
                if (!map.isEmpty()) {
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        if ((Boolean) ((Map.Entry) it.next()).getValue()) {
                            bluetoothPermissionPendingRequest = true;
                            break;
                        }
                    }
                }
                SettingsScreenViewModel settingsScreenViewModel = this.$this_BluetoothPermissionHandler;
                settingsScreenViewModel.onPermissionResult(bluetoothPermissionPendingRequest);
                boolean bluetoothEnabled = SettingsScreenViewModel.isBluetoothEnabled(this.$context);
                // Resetting to NONE before branching clears a BLUETOOTH_DISABLED left by an
                // earlier result, unless this result sets it again below.
                settingsScreenViewModel.setBluetoothStatus(BluetoothPermissionStatus.NONE);
                // If permission was granted and the adapter is on, activation is launched in the
                // view model's scope. If it was granted but the adapter is off, the status becomes
                // BLUETOOTH_DISABLED. If nothing was granted, the request to use Bluetooth is
                // withdrawn.
                if (bluetoothPermissionPendingRequest && bluetoothEnabled) {
                    AtomicHelper.launch(ViewModelKt.getViewModelScope(settingsScreenViewModel), null, null, new SettingsScreenViewModel$activateUseBluetooth$1(settingsScreenViewModel, null), 3);
                } else if (bluetoothPermissionPendingRequest) {
                    settingsScreenViewModel.setBluetoothStatus(BluetoothPermissionStatus.BLUETOOTH_DISABLED);
                } else {
                    settingsScreenViewModel.disableRequestUseBluetooth();
                }
                return Unit.INSTANCE;
            }
            default: {
                this.$pendingSettingsResult$delegate.setValue(Boolean.FALSE);
                if ((Boolean) this.$awaitingBluetoothSettings$delegate.getValue()) {
                    this.$awaitingBluetoothSettings$delegate.setValue(Boolean.FALSE);
                }
                ActivityResult activityResult = (ActivityResult) result;
                SettingsScreenViewModel settingsScreenViewModel = this.$this_BluetoothPermissionHandler;
                // -1 is Activity.RESULT_OK; any other code withdraws the request without
                // consulting the permission checker.
                if (activityResult.resultCode == -1) {
                    if (settingsScreenViewModel.permissionChecker.hasAllPermissions(this.$context)) {
                        AtomicHelper.launch(ViewModelKt.getViewModelScope(settingsScreenViewModel), null, null, new SettingsScreenViewModel$activateUseBluetooth$1(settingsScreenViewModel, null), 3);
                    } else {
                        settingsScreenViewModel.disableRequestUseBluetooth();
                    }
                } else {
                    settingsScreenViewModel.disableRequestUseBluetooth();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
