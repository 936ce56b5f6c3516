/*
 * Keeps the latest array of meter readings in a flow that starts as an empty array, and replaces
 * that array only when a new batch differs. It also aliases three state objects from the settings
 * model and stores a fixed ceiling of 20·log10(32767), about 90.3. updateMeters compares a batch
 * with the current snapshot field by field and, if anything differs, swaps the new array in.
 */
package com.obrodex.android.camera.ui.viewmodel;

import models.SessionModel;
import models.SettingsModel;

import display.MeterReading;

import flow.ReadOnlyStateFlow;
import flow.StateFlows;
import flow.ObservableState;
import flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public final class AudioMeterViewModel extends ViewModel {

    public final SessionModel sessionModel;
    public final SettingsModel settingsModel;
    public final float maxLevelDb;
    public final MutableStateFlow mutableMeters;
    public final ReadOnlyStateFlow meters;
    public final ObservableState leftLevel;
    public final ReadOnlyStateFlow rightLevel;
    public final ReadOnlyStateFlow peakFlow;
    public final ArrayList history;

    public AudioMeterViewModel(SessionModel sessionModel, SettingsModel settingsModel) {
        this.sessionModel = sessionModel;
        this.settingsModel = settingsModel;
        this.maxLevelDb = (float) (Math.log10(32767.0) * 20);
        MutableStateFlow sf = StateFlows.create(new MeterReading[0]);
        this.mutableMeters = sf;
        this.meters = new ReadOnlyStateFlow(sf);
        this.leftLevel = settingsModel.audioSettings;
        this.rightLevel = settingsModel.meterLevels;
        this.peakFlow = settingsModel.meterPeaks;
        this.history = new ArrayList();
    }

    public static final void updateMeters(AudioMeterViewModel viewModel, MeterReading[] readingArray) {
        MutableStateFlow sf;
        MeterReading[] currentSnapshot;
        boolean diffFound;
        int index;
        MeterReading reading;
        int length;
        sf = viewModel.mutableMeters;
        currentSnapshot = (MeterReading[]) sf.getValue();
        diffFound = false;
        index = 0;
        length = readingArray.length;
        // A non-empty batch that is shorter than the snapshot counts as changed at once: with a
        // snapshot of 2 and a batch of 1, the batch is published. An empty batch never counts as
        // changed, so it cannot clear the meters. A null batch throws on .length.
        diffFound = length > 0 && length < currentSnapshot.length;
        // Publish the new readings only when there are fewer of them or one of them differs from
        // the current snapshot
        for (int i = 0; i < length; i++) {
            reading = readingArray[i];
            if (!diffFound) {
                // A batch longer than the snapshot trips the bound check at its first extra
                // reading: a snapshot of 2 and a batch of 3 that match in the first two get
                // published. An equal-length batch with the same channel, peak and level at every
                // index is left unpublished.
                if (index < 0 || index >= currentSnapshot.length ||
                        currentSnapshot[index].channel != reading.channel ||
                        currentSnapshot[index].peak != reading.peak ||
                        currentSnapshot[index].level != reading.level) {
                    diffFound = true;
                }
            }
            index++;
        }
        if (diffFound) {
            MeterReading[] readingsSnap;
            // Retry loop, so the batch replaces whatever value is current at the moment of the
            // swap.
            do {
                readingsSnap = (MeterReading[]) sf.getValue();
            } while (!sf.compareAndSet(readingsSnap, readingArray));
        }
    }
}
