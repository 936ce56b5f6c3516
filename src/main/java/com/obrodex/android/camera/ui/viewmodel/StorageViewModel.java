/*
 * Gathers the storage model's drive, free and total space, media and recording flows together with
 * the recorder's cloud storage state, so the storage screen can read them from one object. The
 * class only holds references: the flows are the models' own objects, and the scope is passed in.
 */
package com.obrodex.android.camera.ui.viewmodel;

import C3.RecorderModel;
import C3.StorageModel;

import S7.B_2;

import V7.L_2;

import Z7.d_2;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class StorageViewModel extends ViewModel {
    public final ArrayList items;
    public final StorageModel storageModel;
    public boolean formatting;
    public final L_2 driveState;
    public final L_2 freeSpace;
    public final L_2 totalSpace;
    public final L_2 mediaState;
    public final L_2 recordingState;
    public final L_2 cloudStorageState;
    public final B_2 scope;

    public StorageViewModel(StorageModel storageModel, RecorderModel recorderModel, d_2 scope) {
        this.storageModel = storageModel;
        // The injected scope is kept instead of the view-model scope, so the caller sets its
        // lifetime, not this view model.
        this.scope = scope;
        this.driveState = storageModel.driveState;
        this.freeSpace = storageModel.freeSpace;
        this.totalSpace = storageModel.totalSpace;
        this.mediaState = storageModel.mediaState;
        this.recordingState = storageModel.recordingState;
        this.cloudStorageState = recorderModel.cloudStorageState;
        this.items = new ArrayList();
    }
}
