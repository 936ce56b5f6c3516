/*
 * Holds the main screen's state as four values, each exposed through a read-only wrapper over a
 * mutable flow, plus model references that initStorage needs. Two flows start false and two start
 * null. Launching InitialLoadJob in the view-model scope is the constructor's last step, so every
 * flow already exists when the job starts, and the scope ends the job when the view model is
 * cleared. initStorage resets the media location to the default folder, refreshes the storage
 * model and then launches LoadMediaJob.
 */
package com.obrodex.android.blackmagiccam.ui;

import media.MediaModel;

import models.MediaLocationModel;
import models.SettingsModel;
import models.StorageModel;

import jvm.Intrinsics;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import repository.MediaRepository;

import cloud.CloudProjectsModel;

import java.util.ArrayList;

import app.InitialLoadJob;
import app.LoadMediaJob;
import app.MainActivityHelper;

import location.AppMediaLocationRepository;

import prefs.Preferences;

import device.DeviceManager;

import coroutines.CoroutineBuilders;

public final class MainActivityViewModel extends ViewModel {

    public final MediaRepository repository;
    public final CloudProjectsModel dataSource;
    public final Preferences preferences;
    public final DeviceManager deviceManager;
    /**
     * Each mutable flow is paired with the read-only wrapper on the next field, which the
     * constructor builds over it.
     */
    public final MutableStateFlow mutableFlagState;
    public final ReadOnlyStateFlow flagState;
    public final ArrayList pendingList;
    public final MainActivityHelper helper;

    public boolean initialized;
    public final MutableStateFlow mutableBoolState;
    public final ReadOnlyStateFlow boolState;
    public boolean restored;
    /**
     * The constructor does not set these model fields. initStorage raises an
     * uninitialized-property exception naming appMediaLocationRepository or storageModel if either
     * is still null when it runs.
     */
    public MediaModel mediaModel;
    public SettingsModel settingsModel;
    public AppMediaLocationRepository appMediaLocationRepository;
    public MediaLocationModel mediaLocationModel;
    public StorageModel storageModel;
    public final MutableStateFlow mutableStorageState;
    public final ReadOnlyStateFlow storageState;
    public final MutableStateFlow mutablePathState;
    public final ReadOnlyStateFlow pathState;

    public MainActivityViewModel(MediaRepository repository, CloudProjectsModel dataSource, Preferences preferences, DeviceManager deviceManager) {
        this.repository = repository;
        this.dataSource = dataSource;
        this.preferences = preferences;
        this.deviceManager = deviceManager;

        Boolean initFlag = Boolean.FALSE;
        MutableStateFlow sf1 = StateFlows.create(initFlag);
        this.mutableFlagState = sf1;
        this.flagState = new ReadOnlyStateFlow(sf1);
        this.pendingList = new ArrayList();
        // helper receives this before the remaining flows are created, so those fields are still
        // null while helper is being constructed.
        this.helper = new MainActivityHelper(this);

        MutableStateFlow sf2 = StateFlows.create(initFlag);
        this.mutableBoolState = sf2;
        this.boolState = new ReadOnlyStateFlow(sf2);
        MutableStateFlow sf3 = StateFlows.create(null);
        this.mutableStorageState = sf3;
        this.storageState = new ReadOnlyStateFlow(sf3);
        MutableStateFlow sf4 = StateFlows.create(null);
        this.mutablePathState = sf4;
        this.pathState = new ReadOnlyStateFlow(sf4);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0,
                new InitialLoadJob(this, null), 3);
    }

    /**
     * Static, so the caller passes the view model in. context is used only for
     * storageModel.refresh.
     */
    public static final void initStorage(MainActivityViewModel viewModel, Context context) {
        AppMediaLocationRepository appMediaLocationRepository;
        StorageModel storageModel;

        appMediaLocationRepository = viewModel.appMediaLocationRepository;
        if (appMediaLocationRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appMediaLocationRepository");
            throw null;
        }
        // Marks the default location as active and clears the custom flag before the path itself
        // is rewritten.
        appMediaLocationRepository.isDefaultLocation = true;
        appMediaLocationRepository.isCustomLocation = false;
        // Reset the save location to the default folder
        MutableStateFlow locationFlow;
        Object current;
        // Read-and-compareAndSet loop that retries until the swap succeeds, so the fixed default
        // path is stored even if another writer changes the value between the read and the write.
        do {
            locationFlow = appMediaLocationRepository.mediaLocation;
            current = locationFlow.getValue();
        } while (!locationFlow.compareAndSet(current, "DCIM/Acme Video"));
        storageModel = viewModel.storageModel;
        if (storageModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storageModel");
            throw null;
        }
        // The storage model is refreshed before LoadMediaJob is launched, so the launch happens
        // only after refresh has returned.
        storageModel.refresh(context);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                new LoadMediaJob(viewModel, null), 3);
    }
}
