/*
 * Backs the HDMI output screen by extending the camera preview view model with recorder, HDMI,
 * media and settings flows and a fixed table of seven on-screen controls. The constructor only
 * wires references and builds the control table; no camera values are read until startObservers
 * runs. startObservers starts the base observers and then seven collectors, each of which receives
 * this view model. getMeterMap returns the same control table on every call, so every caller sees
 * the same ControlItem objects and their text flows.
 */
package com.obrodex.android.camera.ui.viewmodel;

import C3.AccelerometerModel;
import C3.CameraModel;
import C3.CloudModel;
import C3.HdmiModel;
import C3.MediaModel;
import C3.RecorderModel;
import C3.SessionModel;
import C3.SettingsModel;

import G4.ProjectsCollector;

import I3.ControlItem;
import I3.ControlType;
import I3.ControlsState;

import N3.MeterMap;

import O.S_2;
import O.q_2;

import O3.ExposureCollector;
import O3.IsoCollector;
import O3.MediaCollector;
import O3.ShutterCollector;
import O3.TemperatureCollector;
import O3.TintCollector;
import O3.WhiteBalanceCollector;

import S7.G_2;

import V7.L_2;
import V7.Q_2;
import V7.V_2;
import V7.d0_2;

import androidx.lifecycle.O_2;

import java.util.ArrayList;

import z3.BatteryManager;

public final class HdmiOutViewModel extends CameraPreviewViewModel {
    public final CameraModel cameraModel2;
    public final d0_2 exposureState;
    public final d0_2 focusState;
    public final d0_2 gainState;
    public final d0_2 isoState;
    public final d0_2 lensState;
    public final RecorderModel recorderModel;
    public final SettingsModel settingsModel2;
    public final d0_2 tintState;
    public final d0_2 whiteBalanceState3;
    public final L_2 cloudState2;
    public final L_2 batteryState;
    public final L_2 mediaState;
    public final L_2 hdmiState;
    public final MeterMap controls;
    public final HdmiModel hdmiModel;

    public HdmiOutViewModel(SettingsModel settingsModel, CameraModel cameraModel, BatteryManager batteryManager, RecorderModel recorderModel, SessionModel sessionModel, AccelerometerModel accelerometerModel, CloudModel cloudModel, MediaModel mediaModel, HdmiModel hdmiModel) {

        // cloudState2 below reads the inherited timecode field, which this class can use only
        // after this call.
        super(settingsModel, cameraModel, batteryManager, sessionModel, accelerometerModel, cloudModel);

        this.settingsModel2 = settingsModel;
        this.cameraModel2 = cameraModel;
        this.recorderModel = recorderModel;
        this.hdmiModel = hdmiModel;
        // These fields hold the models' own flow objects, not copies, so a value set in a model
        // shows up here directly.
        this.hdmiState = hdmiModel.hdmiState;
        this.lensState = settingsModel.lensSetting;
        this.gainState = settingsModel.gainSetting;
        this.whiteBalanceState3 = settingsModel.whiteBalanceSetting;
        this.tintState = settingsModel.tintSetting;

        this.batteryState = cloudModel.batteryState;
        // The state lives in the view-model scope. Its starting value is the settings of the
        // ControlsState currently held in timecode.s, so readers see the current settings before
        // ProjectsCollector first emits.
        this.cloudState2 = Q_2.stateIn(new ProjectsCollector(this.timecode, 11), O_2.getViewModelScope(this), V_2.a(), ((ControlsState) this.timecode.s.getValue()).settings);

        // Control items keyed by type; the numbers are the label string resource ids
        MeterMap cc = new MeterMap(7);
        ControlType lens = ControlType.LENS;
        // Each item starts with an empty text flow that stays blank until something sets it. The
        // map is keyed by ControlType, so putting the same type twice would replace the earlier
        // item.
        ControlItem lens2 = new ControlItem(lens, 2131886444, false, Q_2.MutableStateFlow(""), null, null, false, false, 2028);
        S_2 d = S_2.w;
        cc.put(lens, q_2.N(lens2, d));
        ControlType fps = ControlType.FPS;
        ControlItem fps2 = new ControlItem(fps, 2131886383, false, Q_2.MutableStateFlow(""), null, null, false, false, 2028);
        cc.put(fps, q_2.N(fps2, d));
        ControlType shtr = ControlType.SHUTTER;
        // Shutter, ISO, temperature and tint pass true where lens, FPS and iris pass false, and
        // their trailing argument differs too. When adding a control, copy an existing entry from
        // the matching group.
        ControlItem shtr2 = new ControlItem(shtr, 2131886825, false, Q_2.MutableStateFlow(""), null, null, true, false, 1900);
        cc.put(shtr, q_2.N(shtr2, d));
        ControlType iris = ControlType.IRIS;
        ControlItem iris2 = new ControlItem(iris, 2131886439, false, Q_2.MutableStateFlow(""), null, null, false, false, 2020);
        cc.put(iris, q_2.N(iris2, d));
        ControlType iso = ControlType.ISO;
        ControlItem iso2 = new ControlItem(iso, 2131886440, false, Q_2.MutableStateFlow(""), null, null, true, false, 1900);
        cc.put(iso, q_2.N(iso2, d));
        ControlType wb = ControlType.TEMPERATURE;
        ControlItem wb2 = new ControlItem(wb, 2131886954, false, Q_2.MutableStateFlow(""), null, null, true, false, 1900);
        cc.put(wb, q_2.N(wb2, d));
        ControlType tint = ControlType.TINT;
        ControlItem tint2 = new ControlItem(tint, 2131886909, false, Q_2.MutableStateFlow(""), null, null, true, false, 1900);
        cc.put(tint, q_2.N(tint2, d));
        this.controls = cc;

        // exposureState, focusState and isoState are the settings model's slate roll, scene and
        // take flows.
        this.mediaState = mediaModel.mediaState;
        this.exposureState = settingsModel.slateRoll;
        this.focusState = settingsModel.slateScene;
        this.isoState = settingsModel.slateTake;
    }

    @Override
    public final MeterMap getMeterMap() {
        return this.controls;
    }

    @Override
    public final void startObservers() {
        // The base observers start first. The seven results below go into the same inherited jobs
        // list, so anything that walks that list covers both sets.
        super.startObservers();
        ArrayList jobs = this.jobs;
        // Each collector gets this view model and the same null, 0 and 3 arguments. Their order
        // here only sets their order in jobs.
        jobs.add(G_2.q(O_2.getViewModelScope(this), null, 0, new ExposureCollector(this, null), 3));
        jobs.add(G_2.q(O_2.getViewModelScope(this), null, 0, new WhiteBalanceCollector(this, null), 3));
        jobs.add(G_2.q(O_2.getViewModelScope(this), null, 0, new ShutterCollector(this, null), 3));
        jobs.add(G_2.q(O_2.getViewModelScope(this), null, 0, new IsoCollector(this, null), 3));
        jobs.add(G_2.q(O_2.getViewModelScope(this), null, 0, new TemperatureCollector(this, null), 3));
        jobs.add(G_2.q(O_2.getViewModelScope(this), null, 0, new TintCollector(this, null), 3));
        jobs.add(G_2.q(O_2.getViewModelScope(this), null, 0, new MediaCollector(this, null), 3));
    }
}
