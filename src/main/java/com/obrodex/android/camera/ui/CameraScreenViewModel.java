/*
 * Backs a camera screen. It mirrors camera controller and store values into observable holders,
 * turns taps, touches and picker choices into session tasks and controller calls, and keeps a set
 * of expandable controls in step with each other. The constructor links controller and store
 * sources, seeds local holders with defaults, and requires each control key it uses to be present
 * in the provider's ControlMap. Most writes use a loop that reads the holder and calls i until it
 * returns true, and session work goes to G_2.q with the session's scope. currentControlState,
 * pendingControlValue and each control's expanded state are shared by onControlStateChanged,
 * onExposureSettled, collapseControls and the touch handlers. Several of them apply one rule: when
 * exposure mode is LOCKED and the current control is EXPOSURE, the ISO control stands in for it.
 */
package com.obrodex.android.camera.ui;

import shutter.ShutterTable;

import camera.CameraSession;
import camera.ExposureCompensationTask;
import camera.ExposureRegionTask;
import camera.FocusRegionTask;
import camera.FrameRateTask;
import camera.IsoTask;
import camera.MeteringRegionTask;
import camera.SessionErrorHandler;
import camera.WhiteBalanceRegionTask;

import controller.CameraAccess;
import controller.CameraController;
import controller.CameraDataStore;
import controller.CameraEventsFlow;
import controller.CameraStore;
import controller.EftToggleTask;
import controller.ExposureModeChangedTask;
import controller.IsoChangedTask;
import controller.MeteringSource;
import controller.RecordingController;
import controller.SessionController;
import controller.StabilizationChangedTask;

import screen.ApplyPresetAction;
import screen.LockWhiteBalanceAction;
import screen.ObserveAfAction;
import screen.ObserveAutoModeAction;
import screen.ObserveBatteryAction;
import screen.ObserveCloudAction;
import screen.ObserveControlAction;
import screen.ObserveEftAction;
import screen.ObserveExposureAction;
import screen.ObserveFlashAction;
import screen.ObserveFocusAction;
import screen.ObserveFpsAction;
import screen.ObserveIsoAction;
import screen.ObserveLensAction;
import screen.ObserveMeterAction;
import screen.ObserveRecordingAction;
import screen.ObserveSettingsAction;
import screen.ObserveShutterAction;
import screen.ObserveShutterOptionsAction;
import screen.ObserveSlateAction;
import screen.ObserveStabilizationAction;
import screen.ObserveTemperatureAction;
import screen.ObserveTimecodeAction;
import screen.ObserveTintAction;
import screen.ObserveWhiteBalanceAction;
import screen.ObserveZoomAction;
import screen.SelectLensAction;
import screen.SetPinchZoomAction;
import screen.SetZoomAction;

import H7.Intrinsics;

import control.CameraOption;
import control.ControlKey;
import control.ControlMode;
import control.ControlState;
import control.EftOption;
import control.ExposureModeValue;
import control.FocusModeValue;
import control.FocusState;
import control.Lens;
import control.MeteringValue;
import control.RecordingStatus;
import control.StabilizationModeValue;
import control.WhiteBalanceMode;
import control.WhiteBalancePreset;

import controls.ControlMap;

import exposure.ExposureSourceType;

import hardware.CameraDescriptor;

import provider.ControlProviderX;

import scope.ScopeProvider;

import session.SessionModel;

import O.W_2;

import S7.B_2;
import S7.F_2;
import S7.G_2;
import S7.s0_2;
import S7.y0_2;

import V7.L_2;
import V7.Q_2;
import V7.V_2;
import V7.d0_2;
import V7.f0_2;

import Z7.d_2;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.lifecycle.ViewModelKt;

import com.obrodex.android.camera.ui.viewmodel.CameraPreviewViewModel;

import f0.c_2;
import f0.f_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import t7.m_2;

import x7.j;

public final class CameraScreenViewModel extends CameraPreviewViewModel {
    /**
     * Limit that updateShutterOptions uses when the controller's shutter frame rate is 0 and the
     * source type ordinal is 0 or 3. Nothing in this class assigns it, so it keeps Java's default
     * of 0 unless code outside sets it.
     */
    public int fallbackFps;
    /**
     * Result of the most recent G_2.q call made by setZoom. setZoom and updateZoom call c(null) on
     * it, and setZoom replaces it on each call.
     */
    public y0_2 zoomJob;
    public final CameraStore store;
    public final CameraController cameraController;
    public final CameraAccess cameraAccess;
    public final MeteringSource meteringSource;
    public final SessionController sessionController;
    public final RecordingController recordingController;
    public final ScopeProvider scopeProvider;
    public final B_2 ioDispatcher;
    public final f0_2 isExposureLockedFlow;
    public final L_2 isExposureLockedState;
    public final f0_2 isAfLockedFlow;
    public final L_2 isAfLockedState;
    public final f0_2 fpsLabel;
    public final L_2 fpsLabelState;
    public final f0_2 shutterLabel;
    public final L_2 shutterLabelState;
    public final f0_2 isAutoExposureEnabled;
    public final L_2 isAutoExposureEnabledState;
    public final f0_2 isAutoWhiteBalanceEnabled;
    public final L_2 isAutoWhiteBalanceEnabledState;
    public final d0_2 lensFlow;
    public final d0_2 flashFlow;
    public final L_2 supportedFrameRates;
    public final ShutterTable shutterTable;
    public final f0_2 shutterOptions;
    public final f0_2 shutterOptionsRef;
    public final f0_2 shutterSpeedOptions;
    public final L_2 shutterSpeedOptionsState;
    public final L_2 exposureMode2;
    public final L_2 focusMode;
    public final f0_2 focusState;
    public final L_2 focusStateFlow;
    public final L_2 isoList;
    public final f0_2 exposureCompensation;
    public final L_2 exposureCompensationState;
    public final f0_2 lensOptions;
    public final L_2 lensOptionsState;
    public final f0_2 cameraOptions;
    public final L_2 cameraOptionsState;
    public final L_2 afModeSource;
    public final L_2 exposureSource;
    public final f0_2 zoomLevel;
    public final L_2 zoomLevelState;
    public final f0_2 focusDistanceOptions;
    public final L_2 focusDistanceOptionsState;
    public final f0_2 stabilizationOptions;
    public final L_2 stabilizationOptionsState;
    public CameraOption currentZoom;
    public final L_2 recordingStatus;
    public final f0_2 selectedPreset;
    public final L_2 selectedPresetState;
    public final L_2 whiteBalanceMode;
    public final L_2 availablePresets;
    public final f0_2 temperatureOptions;
    public final L_2 temperatureOptionsState;
    public final f0_2 temperature;
    public final L_2 temperatureState;
    public final f0_2 snappedTemperature;
    public final L_2 snappedTemperatureState;
    public final f0_2 tintOptions;
    public final L_2 tintOptionsState;
    public final f0_2 tint;
    public final L_2 tintState;
    public final f0_2 eftOption;
    public final L_2 eftOptionState;
    public final L_2 cameraEvents;
    /**
     * Every control slot keyed by ControlKey. The loops in onControlStateChanged,
     * onExposureSettled, collapseControls and toggleEft walk its entrySet, so the order of that
     * set decides which entry each loop reaches first.
     */
    public final ControlMap controls;
    public final W_2 lensControl;
    public final W_2 fpsControl;
    public final W_2 shutterControl;
    public final W_2 defaultControl;
    public final W_2 isoControl;
    public final W_2 temperatureControl;
    public final W_2 tintControl;
    public final W_2 eftControl;
    public final W_2 focusControl;
    public final W_2 exposureControl;
    public final W_2 stabilizationControl;
    public final W_2 zoomControl;
    public final W_2 slateControl;
    public final Y.u_2 throttler;
    /**
     * Compared against the clock in resetAutoExposure, which acts only when at least 500 ms have
     * passed since this time.
     */
    public long lastTapTime;
    public final L_2 isRecordingState;
    /**
     * State of the control the user last selected. Starts as the lens control's state and is
     * replaced in onControlStateChanged. getActiveControlId, isAfLocked and onExposureSettled read
     * its id, key, pinned and expandable fields.
     */
    public ControlState currentControlState;
    /**
     * Holds the state of the control that was just expanded, or null. collapseControls and
     * onControlStateChanged clear it. onControlStateChanged and onExposureSettled fill it, and
     * onExposureSettled does so only while it is still null.
     */
    public final f0_2 pendingControlValue;
    public final f0_2 pendingControlValueRef;
    public final d0_2 lastRecordingState;

    /**
     * Stores the collaborators and then builds the holders in a fixed order. Some holders are
     * seeded from values created just before them, such as snappedTemperature from temperature, so
     * the order of these steps matters.
     */
    public CameraScreenViewModel(CameraStore store, CameraController cameraController, SessionModel sessionModel,
            CameraAccess cameraAccess, MeteringSource meteringSource, SessionController sessionController,
            CameraDataStore cameraDataStore, RecordingController recordingController, ScopeProvider scopeProvider,
            d_2 ioDispatcher, ControlProviderX controlProvider) {
        super(store, cameraController, sessionModel, meteringSource, sessionController, cameraDataStore);
        this.store = store;
        this.cameraController = cameraController;
        this.cameraAccess = cameraAccess;
        this.meteringSource = meteringSource;
        this.sessionController = sessionController;
        this.recordingController = recordingController;
        this.scopeProvider = scopeProvider;
        this.ioDispatcher = ioDispatcher;
        Boolean no = Boolean.FALSE;
        isExposureLockedFlow = Q_2.c(no);
        isExposureLockedState = new L_2(isExposureLockedFlow);
        isAfLockedFlow = Q_2.c(no);
        isAfLockedState = new L_2(isAfLockedFlow);
        // The label is built once from the controller's current frame rate, e.g. a value of 24
        // gives "FPS 24". Later frame-rate changes are not reflected here.
        fpsLabel = Q_2.c("FPS " + ((Number) cameraController.frameRate.s.getValue()).intValue());
        fpsLabelState = new L_2(fpsLabel);
        shutterLabel = Q_2.c(cameraController.session.shutterLabel);
        shutterLabelState = new L_2(shutterLabel);
        Boolean yes = Boolean.TRUE;
        isAutoExposureEnabled = Q_2.c(yes);
        isAutoExposureEnabledState = new L_2(isAutoExposureEnabled);
        isAutoWhiteBalanceEnabled = Q_2.c(yes);
        isAutoWhiteBalanceEnabledState = new L_2(isAutoWhiteBalanceEnabled);
        lensFlow = store.lens;
        flashFlow = store.flash;
        supportedFrameRates = cameraController.supportedFrameRates;
        shutterTable = new ShutterTable(6);
        // One shared empty value seeds every option-list holder below. Each list stays empty until
        // a writer such as updateShutterOptions replaces it.
        t7.u_2 emptyList = t7.u_2.s;
        shutterOptions = Q_2.c(emptyList);
        // Both fields point to the same holder object, so a write through either one is seen
        // through the other. The same holds for pendingControlValueRef.
        shutterOptionsRef = shutterOptions;
        shutterSpeedOptions = Q_2.c(emptyList);
        shutterSpeedOptionsState = new L_2(shutterSpeedOptions);
        exposureMode2 = cameraController.exposureMode;
        focusMode = cameraController.focusMode;
        // The focus indicator starts from FocusState(null, 15). The tap, touch, ISO and
        // compensation handlers replace it with new FocusState objects.
        focusState = Q_2.c(new FocusState(null, 15));
        focusStateFlow = new L_2(focusState);
        isoList = cameraController.isoValues;
        exposureCompensation = Q_2.c(new CameraOption("0.0", 4, true));
        exposureCompensationState = new L_2(exposureCompensation);
        lensOptions = Q_2.c(emptyList);
        lensOptionsState = new L_2(lensOptions);
        cameraOptions = Q_2.c(emptyList);
        cameraOptionsState = new L_2(cameraOptions);
        afModeSource = cameraController.afModes;
        exposureSource = cameraController.exposureValues;
        zoomLevel = Q_2.c(new CameraOption("1x", 4, true));
        zoomLevelState = new L_2(zoomLevel);
        focusDistanceOptions = Q_2.c(emptyList);
        focusDistanceOptionsState = new L_2(focusDistanceOptions);
        stabilizationOptions = Q_2.c(emptyList);
        stabilizationOptionsState = new L_2(stabilizationOptions);
        currentZoom = new CameraOption("1x", 4, true);
        recordingStatus = cameraDataStore.recordingStatus;
        // null means no preset is selected. selectWhiteBalancePreset toggles between null and a
        // preset.
        selectedPreset = Q_2.c(null);
        selectedPresetState = new L_2(selectedPreset);
        whiteBalanceMode = cameraController.whiteBalanceMode;
        // The preset list is built once from WhiteBalancePreset.entries through m_2.A0 and is not
        // changed anywhere in this class.
        f0_2 presets = Q_2.c(m_2.A0(WhiteBalancePreset.entries));
        availablePresets = new L_2(presets);
        temperatureOptions = Q_2.c(emptyList);
        temperatureOptionsState = new L_2(temperatureOptions);
        temperature = Q_2.c(new CameraOption("2500K", 4, true));
        temperatureState = new L_2(temperature);
        // Seeded from temperature's initial option so that both start equal. After that, only
        // snapToNearestValue writes it.
        snappedTemperature = Q_2.c(temperature.getValue());
        snappedTemperatureState = new L_2(snappedTemperature);
        tintOptions = Q_2.c(emptyList);
        tintOptionsState = new L_2(tintOptions);
        tint = Q_2.c(new CameraOption("0", 4, true));
        tintState = new L_2(tint);
        eftOption = Q_2.c(null);
        eftOptionState = new L_2(eftOption);
        cameraEvents = Q_2.q(new CameraEventsFlow(cameraDataStore.events, 1), ViewModelKt.getViewModelScope(this),
                V_2.a(), null);
        controls = controlProvider.controls;
        // Each required control slot is looked up and checked with checkNotNull. A ControlMap
        // without LENS, FPS, SHUTTER, ISO, TEMPERATURE, TINT, EFT, FOCUS, EXPOSURE, STABILIZATION,
        // ZOOM or SLATE therefore makes construction fail.
        Object lens = controls.get(ControlKey.LENS);
        Intrinsics.checkNotNull(lens);
        lensControl = (W_2) lens;
        Object fps = controls.get(ControlKey.FPS);
        Intrinsics.checkNotNull(fps);
        fpsControl = (W_2) fps;
        Object shutter = controls.get(ControlKey.SHUTTER);
        Intrinsics.checkNotNull(shutter);
        shutterControl = (W_2) shutter;
        // Unlike the keyed lookups around it, the default control is stored without a null check.
        defaultControl = controls.getDefaultControl();
        Object iso = controls.get(ControlKey.ISO);
        Intrinsics.checkNotNull(iso);
        isoControl = (W_2) iso;
        Object temperatureSlot = controls.get(ControlKey.TEMPERATURE);
        Intrinsics.checkNotNull(temperatureSlot);
        temperatureControl = (W_2) temperatureSlot;
        Object tintSlot = controls.get(ControlKey.TINT);
        Intrinsics.checkNotNull(tintSlot);
        tintControl = (W_2) tintSlot;
        Object eft = controls.get(ControlKey.EFT);
        Intrinsics.checkNotNull(eft);
        eftControl = (W_2) eft;
        Object focus = controls.get(ControlKey.FOCUS);
        Intrinsics.checkNotNull(focus);
        focusControl = (W_2) focus;
        Object exposure = controls.get(ControlKey.EXPOSURE);
        Intrinsics.checkNotNull(exposure);
        exposureControl = (W_2) exposure;
        Object stabilization = controls.get(ControlKey.STABILIZATION);
        Intrinsics.checkNotNull(stabilization);
        stabilizationControl = (W_2) stabilization;
        Object zoom = controls.get(ControlKey.ZOOM);
        Intrinsics.checkNotNull(zoom);
        zoomControl = (W_2) zoom;
        Object slate = controls.get(ControlKey.SLATE);
        Intrinsics.checkNotNull(slate);
        slateControl = (W_2) slate;
        throttler = new Y.u_2();
        // Starts at -1, so the 500 ms check in resetAutoExposure passes until a real tap time is
        // stored.
        lastTapTime = -1L;
        isRecordingState = cameraController.isRecording;
        // Selection starts on the lens control, so getActiveControlId and isAfLocked have a state
        // to read before any control is chosen.
        currentControlState = (ControlState) lensControl.getValue();
        pendingControlValue = Q_2.c(null);
        pendingControlValueRef = pendingControlValue;
        lastRecordingState = store.lastRecording;
        // Each construction overwrites appVersion in the shared store with the fixed string shown.
        store.appVersion = "1.1.0072";
    }

    /**
     * Rebuilds both shutter lists from the table's speeds. options gets every speed at or above
     * the current frame rate. speedOptions gets only what ShutterTable.allowedSpeeds returns for
     * the frame rate and the limit. In angle mode the entries are formatAngle strings; otherwise
     * they are "1/N" strings. With a frame rate of 24 and speeds 24 and 48, the two "1/N" entries
     * are "1/24" and "1/48".
     */
    public static final void updateShutterOptions(CameraScreenViewModel model) {
        int frameRate = ((Number) model.frameRate.s.getValue()).intValue();
        int limitFrameRate = ((Number) model.cameraController.shutterFrameRate.s.getValue()).intValue();
        CameraStore store = model.store;
        boolean angleMode = (Boolean) store.shutterAngleMode.s.getValue();
        // A controller value of 0 means no limit was reported. The exposure source type ordinal
        // then chooses one: ordinal 1 gives 50, ordinal 2 gives 60, and ordinals 0 and 3 use
        // fallbackFps.
        if (limitFrameRate == 0) {
            // No explicit limit: derive it from the configured source type
            int ordinal = ((ExposureSourceType) store.exposureSourceType.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    limitFrameRate = 50;
                } else if (ordinal == 2) {
                    limitFrameRate = 60;
                } else {
                    if (ordinal != 3) {
                        // Any source type ordinal above 3 throws here, before either list is
                        // rebuilt, so both holders keep their previous lists.
                        throw new A0.d_2(10, false);
                    }
                    limitFrameRate = model.fallbackFps;
                }
            } else {
                limitFrameRate = model.fallbackFps;
            }
        }
        ShutterTable table = model.shutterTable;
        ArrayList options = new ArrayList<>();
        ArrayList speedOptions = new ArrayList<>();
        int index = 0;
        Integer[] speeds = (Integer[]) table.speeds;
        if (angleMode) {
            // The loop runs from index 0 up to and including the W result. A negative result skips
            // it, which leaves options empty while speedOptions is still filled below.
            int lastIndex = t7.k_2.W(speeds);
            if (lastIndex >= 0) {
                while (true) {
                    if (speeds[index].intValue() >= frameRate) {
                        options.add(table.formatAngle(frameRate, speeds[index].intValue()));
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            // The same speeds are filtered a second time by allowedSpeeds with the limit. This
            // list can differ from options, which applies only the frame-rate test.
            for (Number speed : (ArrayList<Number>) ShutterTable.allowedSpeeds(frameRate, limitFrameRate, speeds)) {
                speedOptions.add(table.formatAngle(frameRate, speed.intValue()));
            }
        } else {
            int length = speeds.length;
            // Non-angle branch: the frame-rate filter and the allowedSpeeds call are the same as
            // above, but each speed is written as "1/" followed by its integer value.
            for (; index < length; index++) {
                int speed = speeds[index].intValue();
                if (speed >= frameRate) {
                    options.add("1/" + speed);
                }
            }
            Iterator iterator = ShutterTable.allowedSpeeds(frameRate, limitFrameRate, speeds).iterator();
            while (iterator.hasNext()) {
                speedOptions.add("1/" + ((Number) iterator.next()).intValue());
            }
        }
        f0_2 optionsFlow;
        Object previousOptions;
        // options is written before speedOptions. A reader that sees the new options list may
        // still see the old speed list for a moment.
        do {
            optionsFlow = model.shutterOptions;
            previousOptions = optionsFlow.getValue();
        } while (!optionsFlow.i(previousOptions, options));
        f0_2 speedOptionsFlow;
        Object previousSpeedOptions;
        do {
            speedOptionsFlow = model.shutterSpeedOptions;
            previousSpeedOptions = speedOptionsFlow.getValue();
        } while (!speedOptionsFlow.i(previousSpeedOptions, speedOptions));
    }

    /**
     * Picks the temperature option closest to the given option's value and writes it to
     * snappedTemperature. Example with options 2500, 3000 and 3500 and a target of 3100: the
     * distances are 600, then 100, then 400. The scan stops at 400 because it grew, and 3000 is
     * stored.
     */
    public static final void snapToNearestValue(CameraScreenViewModel model, CameraOption option) {
        Float target = option.value;
        // An option with a null value changes nothing.
        if (target != null) {
            float targetValue = target.floatValue();
            f0_2 flow;
            Object previous;
            CameraOption nearest;
            do {
                flow = model.snappedTemperature;
                previous = flow.getValue();
                List options = (List) model.temperatureOptionsState.s.getValue();
                // With no temperature options the method returns inside the loop and leaves
                // snappedTemperature as it was.
                if (options.isEmpty()) {
                    return;
                }
                nearest = (CameraOption) m_2.g0(options);
                int size = options.size();
                // The first candidate is accepted only if it lies within 10000 of the target. If
                // it does not, the loop breaks at once and the g0 result of the list stays in
                // nearest.
                float smallestDistance = 10000.0F;
                int index = 0;
                // Options are ordered, so stop as soon as the distance grows again
                while (index < size) {
                    Float candidate = ((CameraOption) options.get(index)).value;
                    // Every option read in the scan must have a non-null value, or checkNotNull
                    // throws.
                    Intrinsics.checkNotNull(candidate);
                    float candidateValue = candidate;
                    // An exact match ends the scan at once with that option.
                    if (candidateValue == targetValue) {
                        nearest = (CameraOption) options.get(index);
                        break;
                    }
                    float distance = Math.max(candidateValue, targetValue) - Math.min(candidateValue, targetValue);
                    // Only a strictly larger distance stops the scan, so a tie moves to the later
                    // option. With a target of 2750 between 2500 and 3000, both distances are 250
                    // and 3000 is chosen.
                    if (distance > smallestDistance) {
                        break;
                    }
                    nearest = (CameraOption) options.get(index);
                    index++;
                    smallestDistance = distance;
                }
            } while (!flow.i(previous, nearest));
            return;
        }
    }

    /**
     * Skips the switch only when the lens is already the current camera and cameraReady is true.
     * Otherwise, SelectLensAction goes to G_2.q on the view-model scope with ioDispatcher. So
     * picking the current lens while the camera is not ready still runs the action.
     */
    public final void selectLens(Lens lens) {
        Intrinsics.checkNotNullParameter(lens, "lens");
        CameraDescriptor current = (CameraDescriptor) cameraController.session.cameraInfo.s.getValue();
        String currentId;
        // A missing descriptor or a missing id counts as the empty id for the comparison below.
        if (current == null || (currentId = current.id) == null) {
            currentId = "";
        }
        if (Intrinsics.areEqual(lens.id, currentId) && (Boolean) cameraReady.s.getValue()) {
            return;
        }
        F_2 viewModelScope = ViewModelKt.getViewModelScope(this);
        SelectLensAction action = new SelectLensAction(this, lens, null);
        G_2.q(viewModelScope, ioDispatcher, 0, action, 2);
    }

    /**
     * The tap location is normalised by dividing position's c_2.d and c_2.e components by size's
     * f_2.d and f_2.b. The resulting PointF goes through toSensorPoint and meteringRect to become
     * a sensor region. What the tap does depends on whether the temperature control is expanded.
     */
    public final void onTapFocus(long size, long position) {
        W_2 temperatureSlot = temperatureControl;
        boolean temperatureExpanded = ((ControlState) temperatureSlot.getValue()).expanded;
        CameraController controller = cameraController;
        MeteringValue meteringValue;
        // While the temperature control is open, a tap sends the region to a
        // WhiteBalanceRegionTask on the session scope instead of locking exposure and focus. The
        // indicator is tagged WB.
        if (temperatureExpanded) {
            RectF region = CameraController.meteringRect(controller.toSensorPoint(
                    new PointF(c_2.d(position) / f_2.d(size), c_2.e(position) / f_2.b(size))));
            CameraSession session = controller.session;
            SessionErrorHandler errorHandler = session.errorHandler;
            B_2 dispatcher = session.dispatcher;
            j context = q1.g_2.y(dispatcher, errorHandler);
            WhiteBalanceRegionTask task = new WhiteBalanceRegionTask(session, region, null);
            G_2.q(session.scope, context, 0, task, 2);
            // toggleWhiteBalanceLock runs first and picks its mode from the current white balance
            // mode. Its LockWhiteBalanceAction is created with that mode. The temperature control
            // state is then copied with ControlMode.LOCKED.
            toggleWhiteBalanceLock();
            temperatureSlot.setValue(ControlState.copy((ControlState) temperatureSlot.getValue(), false, false,
                    ControlMode.LOCKED, false, 1535));
            meteringValue = MeteringValue.WB;
        } else {
            // Otherwise auto exposure and focus are locked on the session, and both the exposure
            // and focus controls are copied with ControlMode.LOCKED. A later onTouchPointer then
            // sees exposure as locked and releases the lock instead of metering again.
            CameraSession.lockAutoControls(controller.session, true, true, null, 4);
            W_2 exposure = exposureControl;
            ControlState value = (ControlState) exposure.getValue();
            ControlMode locked = ControlMode.LOCKED;
            exposure.setValue(ControlState.copy(value, false, false, locked, false, 1535));
            W_2 focus = focusControl;
            focus.setValue(ControlState.copy((ControlState) focus.getValue(), false, false, locked, false, 1535));
            meteringValue = MeteringValue.AEAF;
        }
        f0_2 indicator;
        Object previous;
        do {
            indicator = focusState;
            previous = indicator.getValue();
        } while (!indicator.i(previous, new FocusState(new c_2(position), new f_2(size), true, meteringValue)));
    }

    /**
     * Handles a touch on the preview. A pending exposure lock flag is cleared first and ends the
     * call. Otherwise the method decides which metering to apply from which control is open,
     * updates the exposure and focus control modes, then either meters at the point or releases a
     * lock.
     */
    public final void onTouchPointer(long size, long position) {
        f0_2 lockedFlow = isExposureLockedFlow;
        // A true flag only gets cleared here, and nothing is metered on this touch.
        if ((Boolean) lockedFlow.getValue()) {
            lockedFlow.j(Boolean.FALSE);
            return;
        }
        W_2 exposure = exposureControl;
        ControlMode exposureState = ((ControlState) exposure.getValue()).mode;
        ControlMode locked = ControlMode.LOCKED;
        // The exposure control's locked state is read before any of the updates below. The later
        // choice between metering and releasing uses this snapshot, not the mode set in the
        // branches.
        boolean exposureLocked = exposureState == locked;
        L_2 exposureModeSource = exposureMode2;
        boolean exposureModeLocked = exposureModeSource.s.getValue() == ExposureModeValue.LOCKED;
        W_2 focus = focusControl;
        boolean focusExpanded = ((ControlState) focus.getValue()).expanded;
        boolean exposureExpanded = ((ControlState) exposure.getValue()).expanded;
        boolean shutterOrIsoExpanded = ((ControlState) shutterControl.getValue()).expanded
                || ((ControlState) isoControl.getValue()).expanded;
        L_2 focusModeSource = focusMode;
        CameraController controller = cameraController;
        MeteringValue meteringValue;
        // The branches are checked in priority order. An open focus control gives AF. Exposure
        // mode LOCKED gives AF. An open shutter or ISO control gives AEAF and collapses every
        // control. An open exposure control gives AE. Anything else gives AEAF.
        if (focusExpanded) {
            boolean exposureAuto = exposureModeSource.s.getValue() == ExposureModeValue.AUTO;
            exposure.setValue(ControlState.copy((ControlState) exposure.getValue(), false, false,
                    exposureAuto ? ControlMode.AUTO : null, false, 1535));
            boolean focusAuto = focusModeSource.s.getValue() == FocusModeValue.AUTO;
            boolean focusLocked = ((ControlState) focus.getValue()).mode == locked;
            focus.setValue(ControlState.copy((ControlState) focus.getValue(), false, false,
                    focusAuto && focusLocked ? ControlMode.AUTO : null, false, 1535));
            // Auto focus on the controller is switched off unless the focus control ended up in
            // AUTO, which happens only when the focus mode is AUTO and the control was LOCKED.
            if (((ControlState) focus.getValue()).mode != ControlMode.AUTO) {
                controller.setAutoFocus(false);
            }
            meteringValue = MeteringValue.AF;
        } else if (exposureModeLocked) {
            focus.setValue(ControlState.copy((ControlState) focus.getValue(), false, false, null, false, 1535));
            meteringValue = MeteringValue.AF;
        } else if (shutterOrIsoExpanded) {
            focus.setValue(ControlState.copy((ControlState) focus.getValue(), false, false, null, false, 1535));
            exposure.setValue(ControlState.copy((ControlState) exposure.getValue(), false, false, null, false, 1535));
            collapseControls();
            meteringValue = MeteringValue.AEAF;
        } else if (exposureExpanded) {
            ControlState value = (ControlState) exposure.getValue();
            boolean exposureAuto = exposureModeSource.s.getValue() == ExposureModeValue.AUTO;
            boolean wasLocked = value.mode == locked;
            exposure.setValue(ControlState.copy(value, false, false,
                    exposureAuto && wasLocked ? ControlMode.AUTO : null, false, 1535));
            ControlMode newMode = ((ControlState) exposure.getValue()).mode;
            ControlMode auto = ControlMode.AUTO;
            // As in the focus branch, auto exposure is switched off unless the reset left the
            // exposure control in AUTO.
            if (newMode != auto) {
                controller.setAutoExposure(false);
            }
            boolean focusAuto = focusModeSource.s.getValue() == FocusModeValue.AUTO;
            focus.setValue(ControlState.copy((ControlState) focus.getValue(), false, false,
                    focusAuto ? auto : null, false, 1535));
            meteringValue = MeteringValue.AE;
        } else {
            // When neither picker is open, a locked exposure control returns each control to AUTO
            // only where its mode source is AUTO and the controller's matching auto flag is still
            // set. If exposure was not locked, both control modes are reset with null.
            if (exposureLocked) {
                boolean focusAuto = focusModeSource.s.getValue() == FocusModeValue.AUTO;
                focus.setValue(ControlState.copy((ControlState) focus.getValue(), false, false,
                        focusAuto && controller.autoFocusEnabled ? ControlMode.AUTO : null, false, 1535));
                boolean exposureAuto = exposureModeSource.s.getValue() == ExposureModeValue.AUTO;
                exposure.setValue(ControlState.copy((ControlState) exposure.getValue(), false, false,
                        exposureAuto && controller.autoExposureEnabled ? ControlMode.AUTO : null, false, 1535));
            } else {
                focus.setValue(ControlState.copy((ControlState) focus.getValue(), false, false, null, false, 1535));
                exposure.setValue(ControlState.copy((ControlState) exposure.getValue(), false, false, null, false,
                        1535));
            }
            meteringValue = MeteringValue.AEAF;
        }
        f0_2 indicator = focusState;
        // Each metering ordinal sends its own region task and records lastMeteringTime. Ordinal 0
        // sends an ExposureRegionTask and clears autoExposureEnabled. Ordinal 1 sends a
        // FocusRegionTask and clears autoFocusEnabled. Ordinal 2 sends a MeteringRegionTask,
        // clears both flags and sets both mode flows to MANUAL. In every case the indicator then
        // takes the touch position with false.
        if (!exposureLocked) {
            PointF point = new PointF(c_2.d(position) / f_2.d(size), c_2.e(position) / f_2.b(size));
            int ordinal = meteringValue.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        controller.lastMeteringTime = System.currentTimeMillis();
                        RectF region = CameraController.meteringRect(controller.toSensorPoint(point));
                        controller.autoExposureEnabled = false;
                        controller.autoFocusEnabled = false;
                        CameraSession session = controller.session;
                        SessionErrorHandler errorHandler = session.errorHandler;
                        B_2 dispatcher = session.dispatcher;
                        j context = q1.g_2.y(dispatcher, errorHandler);
                        MeteringRegionTask task = new MeteringRegionTask(session, region, null);
                        G_2.q(session.scope, context, 0, task, 2);
                        ExposureModeValue manualExposure = ExposureModeValue.MANUAL;
                        controller.exposureModeFlow.j(manualExposure);
                        FocusModeValue manualFocus = FocusModeValue.MANUAL;
                        controller.focusModeFlow.j(manualFocus);
                    }
                } else {
                    controller.lastMeteringTime = System.currentTimeMillis();
                    RectF region = CameraController.meteringRect(controller.toSensorPoint(point));
                    controller.autoFocusEnabled = false;
                    CameraSession session = controller.session;
                    SessionErrorHandler errorHandler = session.errorHandler;
                    B_2 dispatcher = session.dispatcher;
                    j context = q1.g_2.y(dispatcher, errorHandler);
                    FocusRegionTask task = new FocusRegionTask(session, region, null);
                    G_2.q(session.scope, context, 0, task, 2);
                }
            } else {
                controller.lastMeteringTime = System.currentTimeMillis();
                RectF region = CameraController.meteringRect(controller.toSensorPoint(point));
                controller.autoExposureEnabled = false;
                CameraSession session = controller.session;
                SessionErrorHandler errorHandler = session.errorHandler;
                B_2 dispatcher = session.dispatcher;
                j context = q1.g_2.y(dispatcher, errorHandler);
                ExposureRegionTask task = new ExposureRegionTask(session, region, null);
                G_2.q(session.scope, context, 0, task, 2);
            }
            Object previous;
            do {
                previous = indicator.getValue();
            } while (!indicator.i(previous, new FocusState(new c_2(position), new f_2(size), false, meteringValue)));
        } else {
            // Releasing a lock calls the controller's auto setters only for flags that are still
            // true. The indicator gets a FocusState built from the metering tag alone, with no
            // position.
            if (controller.autoExposureEnabled) {
                controller.setAutoExposure(true);
            }
            if (controller.autoFocusEnabled) {
                controller.setAutoFocus(true);
            }
            Object previous;
            do {
                previous = indicator.getValue();
            } while (!indicator.i(previous, new FocusState(meteringValue, 2)));
        }
    }

    /**
     * Sets isAutoExposureEnabled to true only when all four checks pass: the controller is active,
     * at least 500 ms have passed since lastTapTime, cameraAccess is available, and the recording
     * status is active. If any check fails, nothing changes.
     */
    public final void resetAutoExposure() {
        if ((Boolean) cameraController.isActive.s.getValue() && System.currentTimeMillis() - lastTapTime >= 500L) {
            boolean active = ((RecordingStatus) statusFlow.getValue()).active;
            if (cameraAccess.isAvailable() && active) {
                f0_2 flow;
                Object previous;
                do {
                    flow = isAutoExposureEnabled;
                    previous = flow.getValue();
                } while (!flow.i(previous, Boolean.TRUE));
            }
        }
    }

    /**
     * Moves the exposure mode on by ordinal. Ordinal 0 locks the session's auto controls and goes
     * to LOCKED. Ordinal 1 goes to LOCKED. Ordinal 2 goes to MANUAL. Any other ordinal throws
     * before the flow changes. An ExposureModeChangedTask follows on the controller scope.
     */
    public final void cycleExposureMode() {
        CameraController controller = cameraController;
        f0_2 modeFlow = controller.exposureModeFlow;
        Object previous;
        ExposureModeValue next;
        do {
            previous = modeFlow.getValue();
            // The next mode is chosen from controller.exposureMode, not from the value just read
            // from modeFlow, so the pair passed to i can come from two different holders.
            int ordinal = ((ExposureModeValue) controller.exposureMode.s.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new A0.d_2(10, false);
                    }
                    next = ExposureModeValue.MANUAL;
                } else {
                    next = ExposureModeValue.LOCKED;
                }
            } else {
                // This call sits inside the retry loop, so it runs again on each pass in which i
                // returns false.
                CameraSession.lockAutoControls(controller.session, true, true, null, 4);
                next = ExposureModeValue.LOCKED;
            }
        } while (!modeFlow.i(previous, next));
        ExposureModeChangedTask task = new ExposureModeChangedTask(controller, null);
        G_2.q(controller.scope, null, 0, task, 3);
    }

    /**
     * Accepts either a "1/N" label or a shutter angle. For a "1/N" label, the element at index 1
     * of the o1 split on "/" is parsed as the speed, e.g. "1/48" gives 48.0. Any other label is
     * treated as an angle in degrees after the two R0 calls, and its speed is frameRate * 360 /
     * angle passed through J7.a.I. For example, 24 fps and 180 give 48.0.
     */
    public final void setShutter(String shutter) {
        Intrinsics.checkNotNullParameter(shutter, "shutter");
        try {
            Number speed;
            if (P7.k_2.V0(shutter, "/", false)) {
                speed = Float.parseFloat((String) P7.k_2.o1(shutter, new String[]{"/"}, 0, 6).get(1));
            } else {
                // A shutter angle in degrees is converted to a speed denominator
                int fps = ((Number) frameRate.s.getValue()).intValue();
                speed = J7.a.I(fps * 360 / Float.parseFloat(P7.t_2.R0(P7.t_2.R0(shutter, "\u00ba", ""), ",", ".")));
            }
            cameraController.setShutterSpeed(speed.floatValue());
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Maps the mode ordinal onto the session's two flags: ordinal 0 gives (false, false), 1 gives
     * (true, false) and 2 gives (true, true). Any other ordinal skips the session call but still
     * updates the flow and runs the StabilizationChangedTask.
     */
    public final void setStabilization(StabilizationModeValue stabilizationMode) {
        Intrinsics.checkNotNullParameter(stabilizationMode, "stabilizationMode");
        CameraController controller = cameraController;
        int ordinal = stabilizationMode.ordinal();
        CameraSession session = controller.session;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    session.setStabilization(true, true);
                }
            } else {
                session.setStabilization(true, false);
            }
        } else {
            session.setStabilization(false, false);
        }
        controller.stabilizationModeFlow.j(stabilizationMode);
        StabilizationChangedTask task = new StabilizationChangedTask(controller, stabilizationMode, null);
        G_2.q(controller.scope, null, 0, task, 3);
    }

    /**
     * Returns early when the option equals the current one, so nothing is sent to the camera
     * twice. Otherwise the temperature holder is updated first.
     */
    public final void setTemperature(CameraOption temperature) {
        Intrinsics.checkNotNullParameter(temperature, "temperature");
        if (Intrinsics.areEqual(temperatureState.s.getValue(), temperature)) {
            return;
        }
        f0_2 flow;
        Object previous;
        do {
            flow = this.temperature;
            previous = flow.getValue();
        } while (!flow.i(previous, temperature));
        Float kelvin = temperature.value;
        // The white balance is sent only when both the new kelvin value and the current tint value
        // are non-null. Each is passed through J7.a.I before setWhiteBalance. When either is
        // missing, the holder still changes but the camera is not told.
        if (kelvin != null) {
            float kelvinValue = kelvin.floatValue();
            Float tintValue = ((CameraOption) tintState.s.getValue()).value;
            if (tintValue != null) {
                float tintFloat = tintValue.floatValue();
                int roundedKelvin = J7.a.I(kelvinValue);
                int roundedTint = J7.a.I(tintFloat);
                cameraController.setWhiteBalance(roundedKelvin, roundedTint);
            }
        }
    }

    /**
     * Mirror of setTemperature for tint, with the same early return on an equal option.
     */
    public final void setTint(CameraOption tint) {
        Intrinsics.checkNotNullParameter(tint, "tint");
        if (Intrinsics.areEqual(tintState.s.getValue(), tint)) {
            return;
        }
        f0_2 flow;
        Object previous;
        do {
            flow = this.tint;
            previous = flow.getValue();
        } while (!flow.i(previous, tint));
        Float kelvin = ((CameraOption) temperatureState.s.getValue()).value;
        // Unlike setTemperature, a null kelvin or tint value here fails checkNotNull instead of
        // skipping the camera call. The tint holder has already been updated by then.
        Intrinsics.checkNotNull(kelvin);
        int roundedKelvin = J7.a.I(kelvin);
        Float tintValue = tint.value;
        Intrinsics.checkNotNull(tintValue);
        int roundedTint = J7.a.I(tintValue);
        cameraController.setWhiteBalance(roundedKelvin, roundedTint);
    }

    /**
     * Maps the current mode ordinal to the next mode: 0 goes to MANUAL, while 1 and 2 both go to
     * AUTO. Any other ordinal throws before applyWhiteBalanceMode runs.
     */
    public final void toggleAutoWhiteBalance() {
        int ordinal = ((WhiteBalanceMode) whiteBalanceMode.s.getValue()).ordinal();
        WhiteBalanceMode mode;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new A0.d_2(10, false);
                }
                mode = WhiteBalanceMode.AUTO;
            } else {
                mode = WhiteBalanceMode.AUTO;
            }
        } else {
            mode = WhiteBalanceMode.MANUAL;
        }
        applyWhiteBalanceMode(mode);
    }

    /**
     * Maps the current mode ordinal to the next mode: 0 and 1 go to LOCKED, and 2 goes to MANUAL.
     * Any other ordinal throws. The chosen mode is applied right away and then passed to
     * LockWhiteBalanceAction.
     */
    public final void toggleWhiteBalanceLock() {
        int ordinal = ((WhiteBalanceMode) whiteBalanceMode.s.getValue()).ordinal();
        WhiteBalanceMode mode;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new A0.d_2(10, false);
                }
                mode = WhiteBalanceMode.MANUAL;
            } else {
                mode = WhiteBalanceMode.LOCKED;
            }
        } else {
            mode = WhiteBalanceMode.LOCKED;
        }
        applyWhiteBalanceMode(mode);
        G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new LockWhiteBalanceAction(this, mode, null), 3);
    }

    /**
     * The new selection is the preset when it differs from the previous one and is non-null.
     * Otherwise it is null, so a null argument also clears the selection.
     */
    public final void selectWhiteBalancePreset(WhiteBalancePreset preset) {
        f0_2 selected;
        Object previous;
        // Selecting the current preset again clears the selection
        do {
            selected = selectedPreset;
        } while (!selected.i(previous = selected.getValue(),
                (WhiteBalancePreset) previous != preset && preset != null ? preset : null));
        // This block runs for any non-null preset, even one whose reselection just cleared the
        // selection, so a second tap still writes its values and sends them to the camera.
        if (preset != null) {
            f0_2 temperatureFlow;
            Object previousTemperature;
            int kelvin;
            // The temperature option is labelled with the preset's kelvin value and "K", and its
            // flag is set when the kelvin value is a multiple of 500. For example, 5000 gives
            // "5000K" with true, and 5600 gives "5600K" with false.
            do {
                temperatureFlow = temperature;
                previousTemperature = temperatureFlow.getValue();
            } while (!temperatureFlow.i(previousTemperature,
                    new CameraOption(new StringBuilder().append(kelvin = preset.kelvin).append('K').toString(),
                            kelvin % 500 == 0, Float.valueOf(kelvin))));
            f0_2 tintFlow;
            Object previousTint;
            int tintValue;
            // The tint option uses the same pattern with a step of 10. For example, a tint of 10
            // gives "10" with true, and 5 gives "5" with false.
            do {
                tintFlow = tint;
                previousTint = tintFlow.getValue();
            } while (!tintFlow.i(previousTint, new CameraOption(String.valueOf(tintValue = preset.tint),
                    tintValue % 10 == 0, Float.valueOf(tintValue))));
            // The preset's integer kelvin and tint values are sent as they are. After that,
            // ApplyPresetAction gets the preset.
            cameraController.setWhiteBalance(kelvin, tintValue);
            G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ApplyPresetAction(this, preset, null), 3);
        }
    }

    /**
     * The scale factor is handed to SetPinchZoomAction through G_2.q with ioDispatcher. Unlike
     * setZoom, the result is not stored in zoomJob.
     */
    public final void setPinchZoom(float scaleFactor) {
        F_2 viewModelScope = ViewModelKt.getViewModelScope(this);
        SetPinchZoomAction action = new SetPinchZoomAction(this, scaleFactor, null);
        G_2.q(viewModelScope, ioDispatcher, 0, action, 2);
    }

    /**
     * c(null) is called on the previous zoom job before a new SetZoomAction job is stored, so
     * zoomJob always refers to the latest call.
     */
    public final void setZoom(CameraOption zoom) {
        Intrinsics.checkNotNullParameter(zoom, "zoom");
        s0_2 job = zoomJob;
        if (job != null) {
            job.c(null);
        }
        zoomJob = G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new SetZoomAction(this, zoom, null), 3);
    }

    /**
     * An option with a null value changes nothing: it does not reach the controller, it does not
     * update zoomLevel, and it does not touch the job. Otherwise the controller zoom is set before
     * the holder is updated.
     */
    public final void updateZoom(CameraOption zoom, boolean cancelZoomJob) {
        Intrinsics.checkNotNullParameter(zoom, "zoom");
        Float value = zoom.value;
        if (value != null) {
            float floatValue = value.floatValue();
            cameraController.setZoom(floatValue);
            f0_2 flow;
            Object previous;
            do {
                flow = zoomLevel;
                previous = flow.getValue();
            } while (!flow.i(previous, zoom));
            // Callers pass true to also call c(null) on the current zoomJob after the zoom has
            // been applied.
            if (cancelZoomJob) {
                s0_2 job = zoomJob;
                if (job != null) {
                    job.c(null);
                }
            }
        }
    }

    /**
     * Stores the new flag and then collapses every open control.
     */
    public final void setAutoExposureEnabled(boolean enabled) {
        f0_2 flow;
        Object previous;
        do {
            flow = isAutoExposureEnabled;
            previous = flow.getValue();
        } while (!flow.i(previous, enabled));
        collapseControls();
    }

    /**
     * Finds the entry whose state id equals the current control's id. Only when the current
     * control is expandable does it copy that entry's state with its first flag set to true, the
     * slot that collapseControls resets to false. Only the first matching entry is handled.
     */
    public final void onExposureSettled() {
        for (Map.Entry entry : (Set<Map.Entry>) controls.entrySet()) {
            int id = ((ControlState) ((W_2) entry.getValue()).getValue()).id;
            ControlState current = currentControlState;
            if (id != current.id || !current.expandable) {
                continue;
            }
            ((W_2) entry.getValue())
                    .setValue(ControlState.copy((ControlState) ((W_2) entry.getValue()).getValue(), true, false, null,
                            false, 2043));
            // The same LOCKED plus EXPOSURE rule used by getActiveControlId also opens the ISO
            // control.
            if (exposureMode2.s.getValue() == ExposureModeValue.LOCKED && currentControlState.key == ControlKey.EXPOSURE) {
                W_2 iso = isoControl;
                iso.setValue(ControlState.copy((ControlState) iso.getValue(), true, false, null, false, 2043));
            }
            f0_2 pending = pendingControlValue;
            // pendingControlValue is filled only when empty, so a value set earlier by
            // onControlStateChanged stays in place.
            if (pending.getValue() == null) {
                pending.j(((W_2) entry.getValue()).getValue());
            }
            break;
        }
    }

    // Collapses every expanded control and reports whether any was expanded
    public final boolean collapseControls() {
        // The if/else keeps anyExpanded true once any entry has been expanded. The second check
        // then resets the first flag of each expanded entry.
        boolean anyExpanded = false;
        for (Map.Entry entry : (Set<Map.Entry>) controls.entrySet()) {
            if (!anyExpanded && !((ControlState) ((W_2) entry.getValue()).getValue()).expanded) {
                anyExpanded = false;
            } else {
                anyExpanded = true;
            }
            if (((ControlState) ((W_2) entry.getValue()).getValue()).expanded) {
                ((W_2) entry.getValue())
                        .setValue(ControlState.copy((ControlState) ((W_2) entry.getValue()).getValue(), false, false,
                                null, false, 2043));
            }
        }
        // The pending value is cleared even when no control was expanded.
        pendingControlValue.j(null);
        return anyExpanded;
    }

    /**
     * Converts the white balance mode ordinal into a mode for the temperature control: 0 gives
     * AUTO, 1 gives null and 2 gives LOCKED. Any other ordinal throws before either write. The
     * control state is updated before the controller gets the mode.
     */
    public final void applyWhiteBalanceMode(WhiteBalanceMode mode) {
        W_2 temperatureSlot = temperatureControl;
        ControlState value = (ControlState) temperatureSlot.getValue();
        int ordinal = mode.ordinal();
        ControlMode controlMode;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new A0.d_2(10, false);
                }
                controlMode = ControlMode.LOCKED;
            } else {
                controlMode = null;
            }
        } else {
            controlMode = ControlMode.AUTO;
        }
        temperatureSlot.setValue(ControlState.copy(value, false, false, controlMode, false, 1535));
        cameraController.setWhiteBalanceMode(mode);
    }

    /**
     * Calls c(null) on the recorder's job when there is one and then clears the reference. With no
     * job, only the clearing happens.
     */
    @Override
    public final void release() {
        RecordingController recorder = recordingController;
        s0_2 job = recorder.job;
        if (job != null) {
            job.c(null);
        }
        recorder.job = null;
    }

    @Override
    public final ControlMap getMeterMap() {
        return controls;
    }

    /**
     * Runs the superclass version first and then adds one result per observer action to the
     * inherited jobs list. An observer added here must also be added to this list to be kept with
     * the rest.
     */
    @Override
    public final void startObservers() {
        super.startObservers();
        ArrayList list = jobs;
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveRecordingAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveFocusAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveExposureAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveIsoAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveTemperatureAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveTintAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveEftAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveStabilizationAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveZoomAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveSlateAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveLensAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveFlashAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveFpsAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveShutterAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveBatteryAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveTimecodeAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveWhiteBalanceAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveMeterAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveSettingsAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveCloudAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveAutoModeAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveAfAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveControlAction(this, null), 3));
        list.add(G_2.q(ViewModelKt.getViewModelScope(this), null, 0, new ObserveShutterOptionsAction(this, null), 3));
    }

    /**
     * After the superclass version runs, the session controller is released.
     */
    @Override
    public final void stopObservers() {
        super.stopObservers();
        sessionController.release();
    }

    /**
     * While exposure mode is LOCKED and the current control is EXPOSURE, this returns the ISO
     * control's id. Otherwise it returns the current control's id.
     */
    public final int getActiveControlId() {
        return (exposureMode2.s.getValue() == ExposureModeValue.LOCKED && currentControlState.key == ControlKey.EXPOSURE
                ? (ControlState) isoControl.getValue() : currentControlState).id;
    }

    /**
     * True only when the recording status is active and the store's settings flag is enabled. The
     * flow with a similar name is not read here.
     */
    public final boolean isExposureLocked() {
        return ((RecordingStatus) statusState.s.getValue()).active && (Boolean) store.settings.enabled.s.getValue();
    }

    /**
     * True when the current control is pinned, or when the LOCKED plus EXPOSURE rule applies.
     */
    public final boolean isAfLocked() {
        return currentControlState.pinned
                || exposureMode2.s.getValue() == ExposureModeValue.LOCKED && currentControlState.key == ControlKey.EXPOSURE;
    }

    /**
     * Flips isExposureLockedFlow. collapseControls runs only when the flag goes from false to
     * true, and, being inside the retry loop, it runs again on each retry.
     */
    public final void syncManualMode() {
        f0_2 flow;
        Object previous;
        boolean wasLocked;
        do {
            flow = isExposureLockedFlow;
            previous = flow.getValue();
            wasLocked = (Boolean) previous;
            if (!wasLocked) {
                collapseControls();
            }
        } while (!flow.i(previous, !wasLocked));
    }

    /**
     * The controller's auto exposure setter receives true exactly when the exposure mode is
     * MANUAL.
     */
    public final void syncAutoExposure() {
        boolean manual = exposureMode2.s.getValue() == ExposureModeValue.MANUAL;
        cameraController.setAutoExposure(manual);
    }

    /**
     * Treats a tap on a control as a toggle. The matching entry opens if it was closed and closes
     * if it was open, and every other entry closes. The lock flag and the pending value are
     * cleared before the loop runs.
     */
    public final void onControlStateChanged(ControlState controlState) {
        Intrinsics.checkNotNullParameter(controlState, "controlState");
        Boolean no = Boolean.FALSE;
        isExposureLockedFlow.j(no);
        f0_2 pending = pendingControlValue;
        pending.j(null);
        boolean isoSynced = false;
        for (Map.Entry entry : (Set<Map.Entry>) controls.entrySet()) {
            int id = ((ControlState) ((W_2) entry.getValue()).getValue()).id;
            boolean matches = controlState.id == id;
            // expand is true only for the matching entry when it was closed, so tapping an open
            // control closes it and leaves nothing pending.
            boolean expand = matches && !((ControlState) ((W_2) entry.getValue()).getValue()).expanded;
            ((W_2) entry.getValue())
                    .setValue(ControlState.copy((ControlState) ((W_2) entry.getValue()).getValue(), expand, false, null,
                            false, 2043));
            // The ISO state follows the exposure control's first flag when the matching entry is
            // EXPOSURE under LOCKED mode. isoSynced then makes a later ISO entry take that flag
            // again. If ISO comes before EXPOSURE in the map, it is closed by the general step and
            // then reopened from the EXPOSURE entry. If it comes after, the general step closes it
            // and this check restores it.
            if (matches && entry.getKey() == ControlKey.EXPOSURE && exposureMode2.s.getValue() == ExposureModeValue.LOCKED
                    || isoSynced && entry.getKey() == ControlKey.ISO) {
                W_2 iso = isoControl;
                iso.setValue(ControlState.copy((ControlState) iso.getValue(),
                        ((ControlState) exposureControl.getValue()).expanded, false, null, false, 2043));
                isoSynced = true;
            }
            // Each toggle clears the selected EFT option, whatever control was tapped.
            if (entry.getKey() == ControlKey.EFT) {
                eftOption.j(null);
            }
            // currentControlState becomes the matching entry's state after the update above. If no
            // entry matches, it keeps its old value while every control closes.
            if (matches) {
                currentControlState = (ControlState) ((W_2) entry.getValue()).getValue();
            }
            if (expand) {
                pending.j(((W_2) entry.getValue()).getValue());
            }
        }
    }

    /**
     * Acts only when the given state's id belongs to the EFT entry. It then runs EftToggleTask on
     * the store scope with the inverse of the store's current flag.
     */
    public final void toggleEft(ControlState controlState) {
        Intrinsics.checkNotNullParameter(controlState, "controlState");
        for (Map.Entry entry : (Set<Map.Entry>) controls.entrySet()) {
            int id = ((ControlState) ((W_2) entry.getValue()).getValue()).id;
            if (controlState.id != id || entry.getKey() != ControlKey.EFT) {
                continue;
            }
            CameraStore cameraStore = store;
            boolean enable = !(Boolean) cameraStore.eftEnabled.getValue();
            EftToggleTask task = new EftToggleTask(cameraStore, enable, null);
            G_2.q(cameraStore.scope, null, 0, task, 3);
            break;
        }
    }

    /**
     * Choosing the option that is already selected clears it, and any other option replaces it.
     */
    public final void selectEftOption(EftOption eftOption) {
        Intrinsics.checkNotNullParameter(eftOption, "eftOption");
        Object current = eftOptionState.s.getValue();
        f0_2 flow = this.eftOption;
        if (current == eftOption) {
            flow.j(null);
        } else {
            flow.j(eftOption);
        }
    }

    /**
     * Resets the indicator, sets the exposure and focus controls to AUTO where their mode sources
     * are AUTO (null otherwise), forces exposure mode AUTO, sends the value to the session, and
     * finally stores the chosen option.
     */
    public final void setExposureCompensation(CameraOption exposureCompensation) {
        Intrinsics.checkNotNullParameter(exposureCompensation, "exposureCompensation");
        f0_2 indicator;
        Object previousIndicator;
        do {
            indicator = focusState;
            previousIndicator = indicator.getValue();
        } while (!indicator.i(previousIndicator, new FocusState(null, 10)));
        W_2 exposure = exposureControl;
        exposure.setValue(ControlState.copy((ControlState) exposure.getValue(), false, false,
                exposureMode2.s.getValue() == ExposureModeValue.AUTO ? ControlMode.AUTO : null, false, 1535));
        W_2 focus = focusControl;
        focus.setValue(ControlState.copy((ControlState) focus.getValue(), false, false,
                focusMode.s.getValue() == FocusModeValue.AUTO ? ControlMode.AUTO : null, false, 1535));
        // The value comes from the option's label, e.g. "0.0" gives 0.0. A label that does not
        // parse throws here, because nothing in this method catches it, after the indicator and
        // controls have already changed.
        float compensation = Float.parseFloat(exposureCompensation.label);
        CameraController controller = cameraController;
        f0_2 modeFlow = controller.exposureModeFlow;
        Object previousMode;
        do {
            previousMode = modeFlow.getValue();
        } while (!modeFlow.i(previousMode, ExposureModeValue.AUTO));
        CameraSession session = controller.session;
        SessionErrorHandler errorHandler = session.errorHandler;
        B_2 dispatcher = session.dispatcher;
        j context = q1.g_2.y(dispatcher, errorHandler);
        ExposureCompensationTask task = new ExposureCompensationTask(session, compensation, null);
        G_2.q(session.scope, context, 0, task, 2);
        f0_2 compensationFlow;
        Object previousCompensation;
        do {
            compensationFlow = this.exposureCompensation;
            previousCompensation = compensationFlow.getValue();
        } while (!compensationFlow.i(previousCompensation, exposureCompensation));
    }

    /**
     * Does nothing when the requested rate is already active. Otherwise it uses findFrameRate's
     * match from the supported list, or 24 when findFrameRate returns null. For example, a request
     * for 30 with no match sends 24 to the FrameRateTask.
     */
    public final void setFrameRate(int fps) {
        CameraController controller = cameraController;
        if (((Number) controller.frameRate.s.getValue()).intValue() != fps) {
            Integer supported = CameraController.findFrameRate(fps, (List) controller.supportedFrameRates.s.getValue());
            int target = supported != null ? supported.intValue() : 24;
            CameraSession session = controller.session;
            B_2 dispatcher = session.dispatcher;
            j context = q1.g_2.y(dispatcher, session.errorHandler);
            FrameRateTask task = new FrameRateTask(session, target, null);
            G_2.q(session.scope, context, 0, task, 2);
        }
    }

    /**
     * Resets the indicator and sends the ISO to the session. An IsoChangedTask then follows on the
     * controller scope.
     */
    public final void setIso(int iso) {
        f0_2 indicator;
        Object previousIndicator;
        do {
            indicator = focusState;
            previousIndicator = indicator.getValue();
        } while (!indicator.i(previousIndicator, new FocusState(null, 10)));
        CameraController controller = cameraController;
        f0_2 modeFlow = controller.exposureModeFlow;
        // Only AUTO is moved to MANUAL. A LOCKED or MANUAL mode is left as it is.
        if (modeFlow.getValue() == ExposureModeValue.AUTO) {
            Object previousMode;
            do {
                previousMode = modeFlow.getValue();
            } while (!modeFlow.i(previousMode, ExposureModeValue.MANUAL));
        }
        CameraSession session = controller.session;
        SessionErrorHandler errorHandler = session.errorHandler;
        B_2 dispatcher = session.dispatcher;
        j context = q1.g_2.y(dispatcher, errorHandler);
        IsoTask task = new IsoTask(session, iso, null);
        G_2.q(session.scope, context, 0, task, 2);
        IsoChangedTask changedTask = new IsoChangedTask(controller, null);
        G_2.q(controller.scope, null, 0, changedTask, 3);
    }
}
