/*
 * Exposes camera frame-rate state to a slider screen: a fixed list of candidate rates, options and
 * marks derived from camera state, and a current rate built from the camera's reported value and
 * user input. Every derived state runs in the view model's scope under the default sharing policy.
 * Each one is seeded with a starting value, so readers get a value before the first emission.
 * startCollecting launches the two long-running jobs and keeps them in jobs, while setFrameRate
 * starts a separate job on each call.
 */
package com.obrodex.android.camera.ui.viewmodel;

import collections.ListHelpers;
import collections.NoItems;

import camera.CameraModel;

import mappers.MappedFlow;

import control.ControlStateRepository;

import fps.CollectFpsJob;
import fps.FpsOptionsFlow;
import fps.ObserveFpsJob;
import fps.SetFpsJob;

import coroutines.Launcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import flow.FlowOps;
import flow.MutableState;
import flow.ReadOnlyState;
import flow.SharedEvents;
import flow.SharingPolicies;

import settings.SettingsManager;

import java.util.ArrayList;
import java.util.List;

import checks.SettingsChecker;

public final class FpsSliderViewModel extends ViewModel {

    public final CameraModel cameraModel;
    public final SettingsManager settingsManager;
    public final ControlStateRepository controlStateRepository;
    public final SettingsChecker settingsChecker;

    /**
     * Six fixed candidate rates, ordered from 24 to 60.
     */
    public final List frameRates;
    public final ReadOnlyState frameRateOptions;
    public final MutableState frameRateInput;
    public final ReadOnlyState frameRate;
    public final SharedEvents settingsUpdates;
    public final ReadOnlyState frameRateMarks;
    public final ReadOnlyState settingsFrameRate;
    public final MutableState mutableItems;
    public final ReadOnlyState items;
    /**
     * Holds the jobs launched by startCollecting.
     */
    public final ArrayList jobs;

    public FpsSliderViewModel(CameraModel cameraModel, SettingsManager settingsManager, ControlStateRepository controlStateRepository, SettingsChecker settingsChecker) {
        this.cameraModel = cameraModel;
        this.settingsManager = settingsManager;
        this.controlStateRepository = controlStateRepository;
        this.settingsChecker = settingsChecker;
        this.frameRates = ListHelpers.listOf(new Integer[]{24, 25, 30, 48, 50, 60});
        // Options here and marks below come from the same flow type over camera state and differ
        // only in the int passed. Both start as an empty list.
        this.frameRateOptions = FlowOps.stateIn(new FpsOptionsFlow(cameraModel.cameraState, this, 0), ViewModelKt.getViewModelScope(this), SharingPolicies.defaultPolicy(), NoItems.INSTANCE);
        ReadOnlyState frameRateSource = cameraModel.frameRate;
        // Input starts at the camera's current value, so the combined state below is consistent
        // from the start.
        MutableState frameRateInput = FlowOps.mutableOf(frameRateSource.source.getValue());
        this.frameRateInput = frameRateInput;
        this.frameRate = FlowOps.stateIn(FlowOps.combine(frameRateSource, frameRateInput), ViewModelKt.getViewModelScope(this), SharingPolicies.defaultPolicy(), frameRateSource.source.getValue());
        this.settingsUpdates = settingsManager.updates;
        this.frameRateMarks = FlowOps.stateIn(new FpsOptionsFlow(cameraModel.cameraState, this, 1), ViewModelKt.getViewModelScope(this), SharingPolicies.defaultPolicy(), NoItems.INSTANCE);
        // Seeded with frameRate's current value, so it must be built after frameRate.
        this.settingsFrameRate = FlowOps.stateIn(new MappedFlow(settingsManager.settings, 11), ViewModelKt.getViewModelScope(this), SharingPolicies.defaultPolicy(), this.frameRate.source.getValue());
        MutableState mutableItems = FlowOps.mutableOf(NoItems.INSTANCE);
        this.mutableItems = mutableItems;
        // Read-only view of mutableItems, which starts empty.
        this.items = new ReadOnlyState(mutableItems);
        this.jobs = new ArrayList();
    }

    // Launches the collectors and keeps their jobs.
    public final void startCollecting() {
        // Each call appends two more jobs; nothing here clears or checks the list first.
        ArrayList arrayList = this.jobs;
        arrayList.add(Launcher.launch(ViewModelKt.getViewModelScope(this), null, 0, new CollectFpsJob(this, null), 3));
        arrayList.add(Launcher.launch(ViewModelKt.getViewModelScope(this), null, 0, new ObserveFpsJob(this, null), 3));
    }

    /**
     * Every call launches its own job and does not keep it in jobs, so earlier calls are not
     * cancelled.
     */
    public final void setFrameRate(int i) {
        Launcher.launch(ViewModelKt.getViewModelScope(this), null, 0, new SetFpsJob(this, i, null), 3);
    }

}
