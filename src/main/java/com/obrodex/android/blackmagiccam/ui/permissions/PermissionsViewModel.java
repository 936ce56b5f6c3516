package com.obrodex.android.blackmagiccam.ui.permissions;

import flow.ReadOnlyStateFlow;
import flow.StateFlows;
import flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import permission.PermissionStatus;

import source.PermissionsSource;

public final class PermissionsViewModel extends ViewModel {

    public final ReadOnlyStateFlow permissionsState;
    public final MutableStateFlow mutableStatus;
    public final ReadOnlyStateFlow status;

    /**
     * Nothing here keeps the first mutable flow, so permissionsState keeps the value read at
     * construction.
     */
    public PermissionsViewModel(PermissionsSource permissions) {
        MutableStateFlow sf1 = StateFlows.create(permissions.currentPermissions);
        this.permissionsState = new ReadOnlyStateFlow(sf1);
        // Status starts as DISABLED and changes only through mutableStatus.
        MutableStateFlow sf2 = StateFlows.create(PermissionStatus.DISABLED);
        this.mutableStatus = sf2;
        this.status = new ReadOnlyStateFlow(sf2);
    }
}
