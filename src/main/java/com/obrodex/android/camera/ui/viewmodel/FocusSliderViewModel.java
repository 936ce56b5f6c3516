/*
 * Holds the state behind a manual focus slider: the open panel, three stored focus points, the
 * selected focus distance, the focus time and the slider flags. Each is a mutable flow exposed
 * through a read-only wrapper. Every write to these flows goes through a read, replace and retry
 * loop, so a concurrent change to the same flow makes the loop run again with the fresh value.
 * selectFocus sends a distance to CameraModel and records it, and updateFocusStep copies that
 * recorded value into one of the three points. toggleSliderMode and clearSliderState switch the
 * panel and the FOCUS control's state, and launchCollectors starts two collectors bound to this
 * object.
 */
package com.obrodex.android.camera.ui.viewmodel;

import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModel;

import collections.ArrayUtils;
import collections.ListUtils;
import collections.NoItems;

import concurrency.Task;
import concurrency.TaskHandle;
import concurrency.Tasks;

import controls.ControlMap;

import entity.ControlState;
import entity.ControlType;
import entity.EftValue;
import entity.FocusMode;

import flows.Flows;
import flows.MutableValueFlow;
import flows.ReadOnlyValue;

import holder.ValueHolder;

import lists.TripleLists;

import model.CameraModel;

import store.ControlStore;

import viewmodels.FocusSliderFirstCollector;
import viewmodels.FocusSliderSecondCollector;

import java.util.ArrayList;
import java.util.List;

public final class FocusSliderViewModel extends ViewModel {

    /**
     * selectFocus cancels any job held here and then leaves the field null.
     */
    public TaskHandle sliderJob;

    public final CameraModel cameraModel;

    public final ControlStore focusStore;

    public final MutableValueFlow sliderState;
    public final ReadOnlyValue sliderStateFlow;

    /**
     * A three-element list of floats, with -1.0 in every slot at start and after resetFocusSteps.
     */
    public final MutableValueFlow focusPoints;
    public final ReadOnlyValue focusPointsFlow;

    public final MutableValueFlow focusValue;
    public final ReadOnlyValue focusValueFlow;

    /**
     * Holds the last EftValue passed to selectFocus; updateFocusStep reads its value.
     */
    public final MutableValueFlow focusRange;
    public final ReadOnlyValue focusRangeFlow;

    /**
     * Wraps the camera's focus mode; its source is compared with FocusMode.AUTO to block manual
     * focus changes.
     */
    public final ReadOnlyValue autoFocusSetting;

    public final MutableValueFlow sliderVisible;
    public final ReadOnlyValue sliderVisibleFlow;

    public final MutableValueFlow focusTime;
    public final ReadOnlyValue focusTimeFlow;

    public final MutableValueFlow sliderEnabled;
    public final ReadOnlyValue sliderEnabledFlow;

    public final ArrayList jobs;

    public final List focusSteps;

    public boolean initialized;

    public FocusSliderViewModel(CameraModel cameraModel, ControlStore focusStore) {
        this.cameraModel = cameraModel;
        this.focusStore = focusStore;

        MutableValueFlow sliderState = Flows.mutableOf(FocusPanel.NONE);
        this.sliderState = sliderState;
        this.sliderStateFlow = new ReadOnlyValue(sliderState);

        MutableValueFlow focusPoints = Flows.mutableOf(ArrayUtils.asList(new Float[]{Float.valueOf(-1.0f), Float.valueOf(-1.0f), Float.valueOf(-1.0f)}));
        this.focusPoints = focusPoints;
        this.focusPointsFlow = new ReadOnlyValue(focusPoints);

        MutableValueFlow focusValue = Flows.mutableOf(NoItems.INSTANCE);
        this.focusValue = focusValue;
        this.focusValueFlow = new ReadOnlyValue(focusValue);

        MutableValueFlow focusRange = Flows.mutableOf(new EftValue("0.5f", true, Float.valueOf(5.0f)));
        this.focusRange = focusRange;
        this.focusRangeFlow = new ReadOnlyValue(focusRange);

        this.autoFocusSetting = cameraModel.focusMode;

        MutableValueFlow sliderVisible = Flows.mutableOf(Boolean.TRUE);
        this.sliderVisible = sliderVisible;
        this.sliderVisibleFlow = new ReadOnlyValue(sliderVisible);

        MutableValueFlow focusTime = Flows.mutableOf(new EftValue("0.5s", true, Float.valueOf(0.5f)));
        this.focusTime = focusTime;
        this.focusTimeFlow = new ReadOnlyValue(focusTime);

        MutableValueFlow sliderEnabled = Flows.mutableOf(Boolean.FALSE);
        this.sliderEnabled = sliderEnabled;
        this.sliderEnabledFlow = new ReadOnlyValue(sliderEnabled);

        this.jobs = new ArrayList<>();
        // Durations from 3.0s down to 0.0s in 0.1s steps, every half second marked
        ArrayList steps = new ArrayList<>(31);
        // Example: index 7 gives (30 - 7) / 10 = 2.3, labelled 2.3s and unmarked; index 5 gives
        // 2.5s, which is marked.
        for (int index = 0; index < 31; index++) {
            float seconds = (30 - index) / 10.0F;
            steps.add(new EftValue(seconds + "s", index == 0 || index % 5 == 0, Float.valueOf(seconds)));
        }
        this.focusSteps = ListUtils.immutableCopy(steps);
        this.initialized = true;
    }

    /**
     * Bits of mask choose which slots come from the existing list: bit 1 the first, bit 2 the
     * second, bit 4 the third. A clear bit takes the given float instead. Example: list [1, 2, 3],
     * mask 6 and first 5 give [5, 2, 3].
     */
    public static List buildFloatArray$default(FocusSliderViewModel focusSliderViewModel, List list, float first, float second, float third, int mask) {
        float firstValue = (mask & 1) != 0 ? TripleLists.firstOf(list) : first;
        float secondValue = (mask & 2) != 0 ? TripleLists.secondOf(list) : second;
        float thirdValue = (mask & 4) != 0 ? TripleLists.thirdOf(list) : third;
        return ArrayUtils.asList(new Float[]{Float.valueOf(firstValue), Float.valueOf(secondValue), Float.valueOf(thirdValue)});
    }

    public final void launchCollectors() {
        ArrayList jobs = this.jobs;
        jobs.add(Tasks.launch(O_2.j(this), null, 0, new FocusSliderFirstCollector(this, null), 3));
        jobs.add(Tasks.launch(O_2.j(this), null, 0, new FocusSliderSecondCollector(this, null), 3));
    }

    public final void clearSliderState() {
        // Manual focus is turned on unless the focus mode is AUTO, and then the panel is reset to
        // NONE.
        this.cameraModel.setManualFocus(!(this.autoFocusSetting.source.getValue() == FocusMode.AUTO));
        MutableValueFlow sliderState;
        Object current;
        do {
            sliderState = this.sliderState;
            current = sliderState.getValue();
        } while (!sliderState.replace(current, FocusPanel.NONE));
    }

    /**
     * From NONE it opens SLIDER and writes a copy of the FOCUS control state with its fourth
     * argument true; from any other panel it closes to NONE and writes the copy with that argument
     * false. The store write sits inside the retry loop, so it runs again if replace fails. In
     * both cases manual focus is then set to false.
     */
    public final void toggleSliderMode() {
        MutableValueFlow sliderState;
        Object current;
        FocusPanel next;
        do {
            sliderState = this.sliderState;
            current = sliderState.getValue();
            FocusPanel mode = (FocusPanel) current;
            next = FocusPanel.NONE;
            ControlStore store = this.focusStore;
            if (mode == next) {
                ControlMap controls = store.controls;
                ControlType type = ControlType.FOCUS;
                // Relies on the store mapping FOCUS to a ValueHolder of ControlState; a missing
                // entry or another type makes the cast or the call fail.
                Object focusHolder = controls.get(type);
                ControlState updated = ControlState.copy((ControlState) ((ValueHolder) focusHolder).getValue(), false, false, null, true, 1023);
                ControlMap targetControls = store.controls;
                Object targetHolder = targetControls.get(type);
                ((ValueHolder) targetHolder).setValue(updated);

                next = FocusPanel.SLIDER;
            } else {
                ControlMap controls = store.controls;
                ControlType type = ControlType.FOCUS;
                Object focusHolder = controls.get(type);
                ControlState updated = ControlState.copy((ControlState) ((ValueHolder) focusHolder).getValue(), false, false, null, false, 1023);
                ControlMap targetControls = store.controls;
                Object targetHolder = targetControls.get(type);
                ((ValueHolder) targetHolder).setValue(updated);
            }
        } while (!sliderState.replace(current, next));
        this.cameraModel.setManualFocus(false);
    }

    public final void selectFocus(EftValue focus) {
        // Does nothing in AUTO focus mode, so neither the camera nor focusRange changes.
        if (this.autoFocusSetting.source.getValue() == FocusMode.AUTO) {
            return;
        }
        Task sliderJob = this.sliderJob;
        if (sliderJob != null) {
            sliderJob.cancel(null);
        }
        this.sliderJob = null;
        Float value = focus.value;
        // Unboxing throws if focus.value is null; this happens after the pending job is cancelled
        // but before the camera is touched.
        float floatValue = value;
        this.cameraModel.setFocusDistance(floatValue);

        MutableValueFlow focusRange;
        Object current;
        do {
            focusRange = this.focusRange;
            current = focusRange.getValue();
        } while (!focusRange.replace(current, focus));
    }

    public final void resetFocusSteps() {
        MutableValueFlow focusPoints;
        Object current;
        do {
            focusPoints = this.focusPoints;
            current = focusPoints.getValue();
        } while (!focusPoints.replace(current, ArrayUtils.asList(new Float[]{Float.valueOf(-1.0f), Float.valueOf(-1.0f), Float.valueOf(-1.0f)})));
    }

    public final void updateFocusStep(int step) {
        List updatedPoints;

        MutableValueFlow focusPoints;
        Object current;

        do {
            focusPoints = this.focusPoints;
            current = focusPoints.getValue();
            List list = (List) current;
            // Step 0 fills the first point, step 1 the second, and any other number the third,
            // each with the current focusRange value. Example: points [-1, -1, -1], range 2.5 and
            // step 1 use mask 5, which keeps slots one and three, giving [-1, 2.5, -1].
            if (step == 0) {
                Float value = ((EftValue) this.focusRange.getValue()).value;
                updatedPoints = buildFloatArray$default(this, list, value, 0.0f, 0.0f, 6);
            } else if (step != 1) {
                Float value = ((EftValue) this.focusRange.getValue()).value;
                updatedPoints = buildFloatArray$default(this, list, 0.0f, 0.0f, value, 3);
            } else {
                Float value = ((EftValue) this.focusRange.getValue()).value;
                updatedPoints = buildFloatArray$default(this, list, 0.0f, value, 0.0f, 5);
            }
        } while (!focusPoints.replace(current, updatedPoints));
    }

    /** The focus control's open panel: none, the focus slider, the focus time, or the transition points. */
    public enum FocusPanel {
        NONE,
        SLIDER,
        TIME,
        TRANSITION
    }
}
