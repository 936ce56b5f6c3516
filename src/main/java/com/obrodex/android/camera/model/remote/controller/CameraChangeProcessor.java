/*
 * Applies camera setting changes reported through a linked source to the CameraModel. Every
 * processOn method first drops events whose source type is LOCAL, and drops any event while the
 * hardware camera repository is not connected. Most of them then skip a value equal to the model's
 * current state. They apply an allowed value either through a CameraModel setter or by launching a
 * coroutine in the model's scope. A value outside the allowed range or option list goes to
 * showUnsupportedAlert. Several handlers also apply the given metering mode through
 * CameraModelSubordinateExtKt, each at its own point.
 */
package com.obrodex.android.camera.model.remote.controller;

import android.util.Range;

import bmd.cam_app_control.v5.CameraControl;

import com.obrodex.android.camera.model.CameraModel;
import com.obrodex.android.camera.model.CameraModelSubordinateExtKt;
import com.obrodex.android.camera.ui.entity.WhiteBalanceState;
import com.obrodex.android.remote.control.model.LinkedSourceType;
import com.obrodex.android.settings.SettingsManager;
import com.obrodex.android.utils.entity.TimelapseInterval;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CameraDisplayFormatter;
import kotlinx.coroutines.CoroutineScope;
import unnamed.LensState;
import unnamed.BmdCamera;
import unnamed.Checks;
import unnamed.WhiteBalanceMapper;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class CameraChangeProcessor {
    /**
     * A null ISO only applies the metering mode. A non-null ISO equal to the current ISO does
     * nothing. The metering mode is not applied after a new ISO is set or rejected either.
     */
    public static final void processOnIsoChanged(@NotNull CameraControl.MeteringMode meteringMode, @NotNull CameraModel cameraModel, @NotNull LinkedSourceType type, @Nullable Float iso) {
        if (type == LinkedSourceType.LOCAL || !cameraModel.remoteControl.hwCamRepository.isConnected()) {
            return;
        }
        if (iso != null) {
            float floatValue = iso.floatValue();
            if (floatValue != ((Number) cameraModel.isoState.state.getValue()).floatValue()) {
                // android.util.Range.contains includes both bounds, so with a range of 100 to
                // 25600 an ISO of 25600 is set while 25601 raises the alert.
                if (((Range) cameraModel.isoRange.state.getValue()).contains(iso)) {
                    cameraModel.setIso(iso);
                    return;
                }
                List list = CameraDisplayFormatter.frameRates;
                // The alert pairs a string resource id with the ISO as String.valueOf prints a
                // float, so 1600 appears as "1600.0".
                showUnsupportedAlert(cameraModel, new Pair<>(2131886472, String.valueOf(floatValue)));
                return;
            }
        } else {
            CameraModelSubordinateExtKt.applyMeteringMode(cameraModel, meteringMode);
        }
    }

    /**
     * Frame rate, interlacing and frame count are handled one after another and independently. A
     * null argument skips just its own part, and handling one part does not stop the later parts,
     * since only the frame count part returns early.
     */
    public static final void processOnFrameRateChanged(@NotNull CameraModel cameraModel, @NotNull LinkedSourceType type, @Nullable Float requestedFrameRate, @Nullable Boolean interlaced, @Nullable Integer frameCount) {
        CoroutineScope scope = cameraModel.scope;
        SettingsManager settings = cameraModel.settings;
        if (type == LinkedSourceType.LOCAL || !cameraModel.remoteControl.hwCamRepository.isConnected()) {
            return;
        }
        if (requestedFrameRate != null) {
            float floatValue = requestedFrameRate.floatValue();
            if (floatValue != ((Number) settings.frameRateState.state.getValue()).floatValue()) {
                // The options hold whole rates, so the float is truncated and 29.97 is checked as
                // 29. The unchanged test above still compares the full float against the current
                // rate.
                int frameRate = (int) floatValue;
                if (((List) cameraModel.frameRateOptions.state.getValue()).contains(Integer.valueOf(frameRate))) {
                    // The rate is applied by a launched coroutine, so this method returns before
                    // it takes effect and the later parts run without waiting for it.
                    BuildersKt.launch$default(scope, null, null, new CameraModelLocalExtKt$processOnFrameRateChanged$1$1(cameraModel, frameRate, null), 3, null);
                } else {
                    showUnsupportedAlert(cameraModel, CameraDisplayFormatter.decimalLabel(floatValue));
                }
            }
        }
        if (interlaced != null) {
            boolean booleanValue = interlaced.booleanValue();
            if (booleanValue != ((Boolean) settings.interlacedState.state.getValue()).booleanValue()) {
                BuildersKt.launch$default(scope, null, null, new CameraModelLocalExtKt$processOnFrameRateChanged$2$1(cameraModel, booleanValue, null), 3, null);
            }
        }
        if (frameCount != null) {
            int intValue = frameCount.intValue();
            // The stored frame count is read as a float and truncated before the comparison, so a
            // stored 24.9 counts as 24.
            if (intValue != ((int) ((Number) settings.frameCountState.state.getValue()).floatValue())) {
                if (((List) cameraModel.frameCountOptions.state.getValue()).contains(Integer.valueOf(intValue))) {
                    BuildersKt.launch$default(scope, null, null, new CameraModelLocalExtKt$processOnFrameRateChanged$3$1(cameraModel, intValue, null), 3, null);
                    return;
                } else {
                    showUnsupportedAlert(cameraModel, CameraDisplayFormatter.frameCountLabel(intValue));
                    return;
                }
            }
        }
    }

    /**
     * A shutter angle is accepted only when shutterAngleOptions contains it as a boxed Float,
     * which needs an exact float match; otherwise the alert shows it formatted by floatLabel.
     */
    public static final void processOnShutterAngleChanged(@NotNull CameraModel cameraModel, @NotNull LinkedSourceType type, float shutterAngle, @NotNull CameraControl.MeteringMode meteringMode) {
        if (type == LinkedSourceType.LOCAL || !cameraModel.remoteControl.hwCamRepository.isConnected() || shutterAngle == ((Number) cameraModel.shutterAngleState.state.getValue()).floatValue()) {
            return;
        }
        if (((List) cameraModel.shutterAngleOptions.state.getValue()).contains(Float.valueOf(shutterAngle))) {
            cameraModel.setShutterAngle(shutterAngle);
        } else {
            showUnsupportedAlert(cameraModel, CameraDisplayFormatter.floatLabel(shutterAngle));
        }
    }

    /**
     * A tint inside the lens camera's range is set and then the metering mode is applied. An
     * unchanged tint returns before the metering mode, and a rejected tint only shows the alert.
     */
    public static final void processOnTintChanged(@NotNull CameraModel cameraModel, @NotNull LinkedSourceType type, int tint, @NotNull CameraControl.MeteringMode meteringMode) {
        if (type == LinkedSourceType.LOCAL || !cameraModel.remoteControl.hwCamRepository.isConnected() || tint == ((Number) cameraModel.tintState.state.getValue()).intValue()) {
            return;
        }
        // The tint is checked against the wbTintRange of the current lens camera. The fallback
        // Range(0, 0) still contains 0, so a tint of 0 passes it.
        LensState lensState = (LensState) cameraModel.lensState.state.getValue();
        BmdCamera bmdCamera;
        // Falls back to an empty range when no lens camera is known
        Range tintRange = (lensState == null || (bmdCamera = lensState.bmdCamera) == null) ? new Range<>(0, 0) : bmdCamera.wbTintRange;
        if (tintRange.contains(Integer.valueOf(tint))) {
            cameraModel.setTint(tint);
            CameraModelSubordinateExtKt.applyMeteringMode(cameraModel, meteringMode);
        } else {
            showUnsupportedAlert(cameraModel, CameraDisplayFormatter.countLabel(tint));
        }
    }

    /**
     * A non-null bool takes precedence: it is applied by a coroutine and lensName is ignored.
     * Otherwise the lens is looked up by name and then matched by cameraId against the model's
     * lens states. If either lookup fails, nothing happens and no alert is shown.
     */
    public static final void processOnLensChanged(@NotNull CameraModel cameraModel, @NotNull LinkedSourceType type, @NotNull String lensName, @Nullable Boolean bool) {
        CoroutineScope scope = cameraModel.scope;
        if (type == LinkedSourceType.LOCAL || !cameraModel.remoteControl.hwCamRepository.isConnected()) {
            return;
        }
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            BuildersKt.launch$default(scope, null, null, new CameraModelLocalExtKt$processOnLensChanged$1$1(cameraModel, booleanValue, null), 3, null);
            return;
        }
        BmdCamera findLensByName = CameraModelSubordinateExtKt.findLensByName(cameraModel, lensName);
        if (findLensByName != null) {
            // Linear search for the first lens state whose cameraId equals the found lens's
            // cameraId; Intrinsics.areEqual also treats two nulls as equal.
            Iterator it = cameraModel.lenses().iterator();
            Object match = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((LensState) next).cameraId, findLensByName.cameraId)) {
                        match = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            LensState lensState = (LensState) match;
            if (lensState != null) {
                // The switch runs in a coroutine with the matched lens state and the requested
                // name, so it completes after this method returns.
                BuildersKt.launch$default(scope, null, null, new CameraModelLocalExtKt$processOnLensChanged$2$1$2$1(cameraModel, lensState, lensName, null), 3, null);
            }
        }
    }

    /**
     * A new Kelvin value is accepted only within minKelvinState (read as an int) and 8000, both
     * inclusive. The metering mode is applied after every connected call, including when kelvin is null
     * or unchanged.
     */
    public static final void processOnWhiteBalanceKelvinChanged(@NotNull CameraControl.MeteringMode meteringMode, @NotNull CameraModel cameraModel, @NotNull LinkedSourceType type, @Nullable Float kelvin) {
        if (type == LinkedSourceType.LOCAL || !cameraModel.remoteControl.hwCamRepository.isConnected()) {
            return;
        }
        if (kelvin != null && !Checks.areEqualFloat(kelvin, ((Number) cameraModel.kelvinState.state.getValue()).floatValue())) {
            // Worked example: with minKelvinState at 2500.7 the lower bound becomes 2500, so
            // 2500.2 is accepted while 2499.9 and 8000.5 are rejected.
            if (!(((Number) cameraModel.minKelvinState.state.getValue()).intValue() <= kelvin.floatValue() && kelvin.floatValue() <= 8000.0f)) {
                showUnsupportedAlert(cameraModel, CameraDisplayFormatter.shutterLabel(kelvin, null, true));
            } else {
                cameraModel.setKelvin(kelvin);
            }
        }
        CameraModelSubordinateExtKt.applyMeteringMode(cameraModel, meteringMode);
    }

    /**
     * The enabled flag and the interval are handled independently, with a null skipping its part.
     * An interval differing from the current one is applied only when it appears in
     * TimelapseInterval's seconds entries or minutes entries. Otherwise the alert shows a string
     * resource id with the interval's short description.
     */
    public static final void processOnTimelapseChanged(@NotNull CameraModel cameraModel, @NotNull LinkedSourceType type, @Nullable Boolean timelapseEnabled, @Nullable TimelapseInterval timelapseInterval) {
        CoroutineScope scope = cameraModel.scope;
        SettingsManager settings = cameraModel.settings;
        if (type == LinkedSourceType.LOCAL || !cameraModel.remoteControl.hwCamRepository.isConnected()) {
            return;
        }
        if (timelapseEnabled != null) {
            boolean booleanValue = timelapseEnabled.booleanValue();
            if (booleanValue != ((Boolean) settings.timelapseEnabledState.state.getValue()).booleanValue()) {
                BuildersKt.launch$default(scope, null, null, new CameraModelLocalExtKt$processOnTimelapseChanged$1$1(cameraModel, booleanValue, null), 3, null);
            }
        }
        // The interval is compared with != against the stored value, which is a reference
        // comparison.
        if (timelapseInterval != null && timelapseInterval != settings.timelapseIntervalState.state.getValue()) {
            if (!TimelapseInterval.access$getSecondsEntries$cp().contains(timelapseInterval) && !TimelapseInterval.access$getMinutesEntries$cp().contains(timelapseInterval)) {
                List list = CameraDisplayFormatter.frameRates;
                showUnsupportedAlert(cameraModel, new Pair<>(2131887187, timelapseInterval.getShortDescription()));
            } else {
                BuildersKt.launch$default(scope, null, null, new CameraModelLocalExtKt$processOnTimelapseChanged$2$1(cameraModel, timelapseInterval, null), 3, null);
            }
        }
    }

    /**
     * The tint pair is passed to setWhiteBalanceTint without comparing it to the current values. A
     * null metering mode stops after that. Otherwise the mode is mapped to a WhiteBalanceState,
     * which is set only when it differs from the held state.
     */
    public static final void processOnWhiteBalanceChanged(@NotNull CameraModel cameraModel, @NotNull LinkedSourceType type, @Nullable Pair<Integer, Integer> pair, @Nullable CameraControl.MeteringMode meteringMode) {
        if (type == LinkedSourceType.LOCAL || !cameraModel.remoteControl.hwCamRepository.isConnected()) {
            return;
        }
        if (pair != null) {
            cameraModel.setWhiteBalanceTint(pair.getFirst().intValue(), pair.getSecond().intValue());
        }
        if (meteringMode == null) {
            return;
        }
        WhiteBalanceState whiteBalanceState = WhiteBalanceMapper.fromMeteringMode(meteringMode);
        if (cameraModel.whiteBalanceStateHolder.state.getValue() != whiteBalanceState) {
            cameraModel.setWhiteBalanceState(whiteBalanceState);
        }
    }

    /**
     * Launches the alert in the model's scope and returns at once; the pair holds a string
     * resource id and the formatted value to show.
     */
    public static final void showUnsupportedAlert(CameraModel cameraModel, Pair<Integer, String> pair) {
        BuildersKt.launch$default(cameraModel.scope, null, null, new CameraModelLocalExtKt$showUnsupportedAlert$1(cameraModel, pair, null), 3, null);
    }
}
