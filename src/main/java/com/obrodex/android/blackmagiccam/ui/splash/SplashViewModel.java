/*
 * Holds the splash screen's ready and error flags as read-only wrappers over mutable flows, with
 * ready starting true and error starting false. loadModels uses a Context to fetch the camera and
 * settings models from the app's entry point, filling the two fields that the constructor leaves
 * null.
 */
package com.obrodex.android.blackmagiccam.ui.splash;

import models.CameraModel;
import models.SettingsModel;

import coroutines.TaskScheduler;

import flow.ReadOnlyStateFlow;
import flow.StateFlows;
import flow.MutableStateFlow;

import inject.EntryPoints;

import scheduling.AppCoroutineScope;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.AppComponent;

import source.PermissionsSource;

import entrypoint.AppEntryPoint;

public final class SplashViewModel extends ViewModel {

    public final PermissionsSource permissions;
    /**
     * Stored as a TaskScheduler although the constructor receives an AppCoroutineScope, so that
     * type has to be assignable to TaskScheduler.
     */
    public final TaskScheduler coroutineScope;
    public final MutableStateFlow mutableReady;
    public final ReadOnlyStateFlow readyState;
    public final MutableStateFlow mutableError;
    public final ReadOnlyStateFlow errorState;
    public SettingsModel settingsModel;
    public CameraModel cameraModel;

    public SplashViewModel(PermissionsSource permissions, AppCoroutineScope coroutineScope) {
        this.permissions = permissions;
        this.coroutineScope = coroutineScope;
        MutableStateFlow sf1 = StateFlows.create(Boolean.TRUE);
        this.mutableReady = sf1;
        this.readyState = new ReadOnlyStateFlow(sf1);
        MutableStateFlow sf2 = StateFlows.create(Boolean.FALSE);
        this.mutableError = sf2;
        this.errorState = new ReadOnlyStateFlow(sf2);
    }

    public static final void loadModels(SplashViewModel viewModel, Context context) {
        AppEntryPoint appEntryPoint;

        // Each lookup casts the entry point to AppComponent, so the object returned for
        // AppEntryPoint must be an AppComponent or a ClassCastException follows. The camera model
        // is fetched before the settings model, each from its own provider on that component.
        appEntryPoint = (AppEntryPoint) EntryPoints.get(context, AppEntryPoint.class);
        viewModel.cameraModel = (CameraModel) ((AppComponent) appEntryPoint).cameraModelProvider.get();
        appEntryPoint = (AppEntryPoint) EntryPoints.get(context, AppEntryPoint.class);
        viewModel.settingsModel = (SettingsModel) ((AppComponent) appEntryPoint).settingsModelProvider.get();
    }
}
