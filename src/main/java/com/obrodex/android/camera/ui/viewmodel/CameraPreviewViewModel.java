/*
 * Gathers the camera preview's display state. It aliases flows from the camera, settings, battery
 * and cloud models, and owns flows for the timecode text, the shutter text and an exposure
 * progress value. startObservers launches seven observer jobs in the view-model scope and records
 * them in jobs, and stopObservers cancels and forgets them. setShutterSpeed turns a shutter number
 * into text and writes it both to its own flow and to the SHUTTER entry of meterMap.
 * setExposureActive starts or stops a single ExposureJob.
 */
package com.obrodex.android.camera.ui.viewmodel;

import shutter.ShutterFormatter;

import strings.Padding;

import models.AccelerometerModel;
import models.CameraModel;
import models.CloudModel;
import models.SessionModel;
import models.SettingsModel;

import jvm.Intrinsics;

import display.SettingKey;
import display.ShutterState;
import display.TimecodeDisplay;

import store.ValueStore;

import snapshot.ValueEntry;

import observers.ExposureJob;
import observers.ObserveBatteryJob;
import observers.ObserveCloudJob;
import observers.ObserveIsoJob;
import observers.ObserveRecordingJob;
import observers.ObserveShutterJob;
import observers.ObserveTimecodeJob;
import observers.ObserveWhiteBalanceJob;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineJob;
import coroutines.Job;
import coroutines.LaunchedJob;

import flow.StateHolder;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;
import flow.ObservableState;
import flow.MutableStateFlow;

import clock.Timecode;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;

import progress.UploadProgress;

import device.BatteryManager;

import math.MathUtils;

public class CameraPreviewViewModel extends ViewModel {

    public final SettingsModel settingsModel;
    public final CameraModel cameraModel;
    public final SessionModel sessionModel;
    public final ReadOnlyStateFlow gainFlow;
    public final ObservableState mutableWhiteBalance;
    public final ObservableState focusMode;
    public final ObservableState exposureMode;
    public final ObservableState isoSetting;
    public final MutableStateFlow cloudState;
    public final ObservableState previewSettings;
    public final ReadOnlyStateFlow batteryLevel;
    public final MutableStateFlow mutableTimecode;
    public final ReadOnlyStateFlow timecode;
    public final ReadOnlyStateFlow recordingState;
    public final ReadOnlyStateFlow shutterState;
    public final ReadOnlyStateFlow isoState;
    public final ReadOnlyStateFlow whiteBalanceState;
    public final ShutterFormatter shutterFormatter;
    public final MutableStateFlow mutableShutterText;
    public final ReadOnlyStateFlow shutterText;
    public final MutableStateFlow mutableExposure;
    public final ReadOnlyStateFlow exposure;
    /**
     * setShutterSpeed requires an entry under SettingKey.SHUTTER whose value is a ShutterState, or
     * checkNotNull throws.
     */
    public final ValueStore meterMap;
    public final ArrayList jobs;
    /**
     * The single ExposureJob started by setExposureActive. Each activation cancels the previous
     * job and replaces this reference.
     */
    public LaunchedJob updateJob;

    public CameraPreviewViewModel(SettingsModel settingsModel, CameraModel cameraModel, BatteryManager batteryManager, SessionModel sessionModel, AccelerometerModel accelerometerModel, CloudModel cloudModel) {
        this.settingsModel = settingsModel;
        this.cameraModel = cameraModel;
        this.sessionModel = sessionModel;
        this.gainFlow = cameraModel.gain;
        this.mutableWhiteBalance = settingsModel.audioSettings;
        this.focusMode = settingsModel.focusMode;
        this.exposureMode = settingsModel.exposureMode;
        this.isoSetting = settingsModel.isoSetting;
        this.cloudState = cloudModel.state;
        this.previewSettings = settingsModel.previewSettings;
        this.batteryLevel = batteryManager.batteryLevel;
        // The timecode starts as all-zero text with its flag false, which is what formatTimecode
        // yields for a zero Timecode whose isActive is false.
        MutableStateFlow sf1 = StateFlows.create(new TimecodeDisplay("00:00:00:00", false));
        this.mutableTimecode = sf1;
        this.timecode = new ReadOnlyStateFlow(sf1);
        this.recordingState = cameraModel.recordingState;
        this.shutterState = cameraModel.shutterState;
        this.isoState = cameraModel.isoState;
        this.whiteBalanceState = cameraModel.whiteBalanceState;
        this.shutterFormatter = new ShutterFormatter(6);
        MutableStateFlow sf2 = StateFlows.create("");
        this.mutableShutterText = sf2;
        this.shutterText = new ReadOnlyStateFlow(sf2);
        // setExposureActive(false) writes back this same FALSE/TRUE pair, so the inactive state
        // always matches this initial value.
        MutableStateFlow sf3 = StateFlows.create(new UploadProgress(Boolean.FALSE, Boolean.TRUE));
        this.mutableExposure = sf3;
        this.exposure = new ReadOnlyStateFlow(sf3);
        this.meterMap = new ValueStore(0);
        this.jobs = new ArrayList();
    }

    /**
     * Reads the camera's current shutter value as a float, rounds it to an int with
     * MathUtils.roundToInt and formats it through setShutterSpeed.
     */
    public static void refreshShutter(CameraPreviewViewModel viewModel) {
        viewModel.setShutterSpeed(MathUtils.roundToInt(((Number) viewModel.cameraModel.shutterValue.source.getValue()).floatValue()));
    }

    // Formats the timecode as HH:MM:SS:FF
    public static TimecodeDisplay formatTimecode(Timecode timecode, int fps) {
        // Hours, minutes and seconds come from elapsedMillis by subtracting each larger unit in
        // turn, while frames come separately from frameCount modulo fps. Example: 3,725,000 ms
        // with frameCount 47 at 25 fps gives 1 h, 2 min, 5 s and 22 frames, shown as
        // "01:02:05:22".
        long hours = timecode.elapsedMillis / 3600000;
        long minutes = (timecode.elapsedMillis - (hours * 3600000)) / 60000;
        long seconds = (timecode.elapsedMillis - (((minutes * 60000) + (hours * 3600000)))) / 1000;

        // Values below 10 are passed with "0" to Padding.concat to reach two digits. Hours are not
        // capped, so 100 or more hours print as three digits.
        String hr = hours < 10 ? Padding.concat("0", hours) : String.valueOf(hours);
        String min = minutes < 10 ? Padding.concat("0", minutes) : String.valueOf(minutes);
        String sec = seconds < 10 ? Padding.concat("0", seconds) : String.valueOf(seconds);
        // An fps of 0 makes this remainder throw ArithmeticException.
        long frames = (timecode.frameCount % fps);
        String frm = frames < 10 ? Padding.concat("0", frames) : String.valueOf(frames);

        return new TimecodeDisplay(hr + ":" + min + ":" + sec + ":" + frm, timecode.isActive);
    }

    public ValueStore getMeterMap() {
        return this.meterMap;
    }

    public final void setExposureActive(boolean isActive) {
        // Any running update job is cancelled first, so at most one ExposureJob launched here is
        // active at a time.
        Job job = this.updateJob;
        if (job != null) {
            job.cancel(null);
        }
        if (isActive) {
            this.updateJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new ExposureJob(this, null), 3);
        } else {
            // When deactivated, the exposure flow is reset to the initial FALSE/TRUE value with a
            // retry-until-swapped loop.
            MutableStateFlow flow = this.mutableExposure;
            UploadProgress value;
            do {
                value = (UploadProgress) flow.getValue();
            } while (!flow.compareAndSet(value, new UploadProgress(Boolean.FALSE, Boolean.TRUE)));
        }
    }

    public final void setShutterSpeed(int angle) {
        // shutterType matters only when the settings flag for angle display is on. Otherwise the
        // text is "1/" plus the number, so 50 gives "1/50".
        int shutterType = ((Number) this.shutterState.source.getValue()).intValue();
        boolean showAngle = ((Boolean) this.settingsModel.shutterAngleEnabled.source.getValue()).booleanValue();
        ShutterFormatter fmt = this.shutterFormatter;
        String text = showAngle ? fmt.format(shutterType, angle) : "1/" + angle;

        // The text is stored in shutterText first and then copied into the meter map, so both hold
        // the same string.
        MutableStateFlow flow1 = this.mutableShutterText;
        String old;
        do {
            old = (String) flow1.getValue();
        } while (!flow1.compareAndSet(old, text));

        // Mirror the text into the shutter entry of the meter map
        ValueStore store = getMeterMap();
        ValueEntry entry = (ValueEntry) store.get(SettingKey.SHUTTER);
        Intrinsics.checkNotNull(entry);
        // If valueText is null, only shutterText is updated. When it is present, it is cast to
        // MutableStateFlow for the write.
        StateHolder flow2 = ((ShutterState) entry.getValue()).valueText;

        if (flow2 != null) {
            MutableStateFlow mutable = (MutableStateFlow) flow2;
            Object oldVal;
            do {
                oldVal = mutable.getValue();
            } while (!mutable.compareAndSet(oldVal, text));
        }
    }

    /**
     * Each call adds seven new jobs to jobs. Calling it again without stopObservers leaves the
     * earlier set running as well.
     */
    public void startObservers() {
        this.jobs.add(CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new ObserveShutterJob(this, null), 3));
        this.jobs.add(CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new ObserveIsoJob(this, null), 3));
        this.jobs.add(CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new ObserveWhiteBalanceJob(this, null), 3));
        this.jobs.add(CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new ObserveRecordingJob(this, null), 3));
        this.jobs.add(CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new ObserveTimecodeJob(this, null), 3));
        this.jobs.add(CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new ObserveBatteryJob(this, null), 3));
        this.jobs.add(CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, 0, new ObserveCloudJob(this, null), 3));
    }

    /**
     * Cancels every recorded observer job, then clears the list so a later startObservers begins
     * from an empty list.
     */
    public void stopObservers() {
        Iterator it = this.jobs.iterator();
        while (it.hasNext()) {
            ((CoroutineJob) it.next()).cancel(null);
        }
        this.jobs.clear();
    }
}
