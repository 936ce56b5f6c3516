/*
 * Starts the view model's collection work for an activity and returns a follow-up action bound to
 * the same view model and activity. If a permission request has already been made, it recomputes
 * whether Bluetooth can be used, stores that choice in settings, starts the location data saver
 * and launches one block. It then always launches six more blocks in the view model's scope and
 * keeps their returned handles in pendingPermissions.
 */
package com.obrodex.android.settings.ui;

import android.app.Activity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import unnamed.AtomicHelper;
import unnamed.DeferredAction2;
import unnamed.UnaryFunction;
import androidx.lifecycle.ViewModelKt;

public final class StartCollectingBlock implements UnaryFunction {
    public SettingsScreenViewModel $this_CompanionAction;
    public Activity $activity;

    @Override
    public final Object invoke(Object o) {
        SettingsScreenViewModel settingsScreenViewModel = this.$this_CompanionAction;
        Activity activity = this.$activity;
        if (settingsScreenViewModel.permissionRequested) {
            // useBluetooth is true only when every permission is granted and the adapter is
            // enabled; missing permissions short-circuit before the adapter check.
            boolean useBluetooth = settingsScreenViewModel.permissionChecker.hasAllPermissions(activity) && SettingsScreenViewModel.isBluetoothEnabled(activity);
            settingsScreenViewModel.settings.selectUseBluetooth(useBluetooth);
            settingsScreenViewModel.locationDataSaver.start();
            AtomicHelper.launch(ViewModelKt.getViewModelScope(settingsScreenViewModel), null, null, new SettingsScreenViewModel$startCollecting$1(settingsScreenViewModel, useBluetooth, activity, null), 3);
        }
        // Handles are appended, so a second invoke adds six more entries instead of replacing the
        // earlier ones.
        ArrayList arrayList = settingsScreenViewModel.pendingPermissions;
        arrayList.add(AtomicHelper.launch(ViewModelKt.getViewModelScope(settingsScreenViewModel), null, null, new SettingsScreenViewModel$startCollecting$2$1(settingsScreenViewModel, activity, null), 3));
        arrayList.add(AtomicHelper.launch(ViewModelKt.getViewModelScope(settingsScreenViewModel), null, null, new SettingsScreenViewModel$startCollecting$2$2(settingsScreenViewModel, null), 3));
        arrayList.add(AtomicHelper.launch(ViewModelKt.getViewModelScope(settingsScreenViewModel), null, null, new SettingsScreenViewModel$startCollecting$2$3(settingsScreenViewModel, null), 3));
        arrayList.add(AtomicHelper.launch(ViewModelKt.getViewModelScope(settingsScreenViewModel), null, null, new SettingsScreenViewModel$startCollecting$2$4(settingsScreenViewModel, null), 3));
        arrayList.add(AtomicHelper.launch(ViewModelKt.getViewModelScope(settingsScreenViewModel), null, null, new SettingsScreenViewModel$startCollecting$2$5(settingsScreenViewModel, activity, null), 3));
        arrayList.add(AtomicHelper.launch(ViewModelKt.getViewModelScope(settingsScreenViewModel), null, null, new SettingsScreenViewModel$startCollecting$2$6(settingsScreenViewModel, null), 3));
        DeferredAction2 action2 = new DeferredAction2(3);
        action2.varargs = settingsScreenViewModel;
        action2.declarations = activity;
        // The fence orders the two field stores before any later store that publishes the returned
        // action.
        VarHandle.storeStoreFence();
        return action2;
    }
}
