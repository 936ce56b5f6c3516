/*
 * Publishes the histogram computed by the injected HistogramManager as a state flow for the UI. It
 * copies the manager's latest value on a timer instead of forwarding every update. Calls to start
 * and stop go in pairs, and stop undoes start in reverse order.
 */
package com.obrodex.android.camera.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.HistogramData;
import unnamed.HistogramManager;
import unnamed.Refresher;

public final class HistogramViewModel extends ViewModel {
    public final CoroutineDispatcher dispatcher;
    public final HistogramManager histogramManager;
    public final ArrayList samples;
    public final MutableStateFlow histogramState;
    public final MutableStateFlow histogram;
    public final Refresher refresher;

    public HistogramViewModel(HistogramManager histogramManager, CoroutineDispatcher dispatcher) {
        super();
        this.histogramManager = histogramManager;
        this.dispatcher = dispatcher;
        this.samples = new ArrayList();
        // Empty channel arrays give observers a valid, blank histogram before the first refresh.
        HistogramData histogramData = new HistogramData(new int[0], new int[0], new int[0]);
        MutableStateFlow histogramFlow = StateFlowKt.MutableStateFlow(histogramData);
        this.histogramState = histogramFlow;
        // Both fields refer to one flow, so a write through histogramState is seen through
        // histogram.
        this.histogram = histogramFlow;
        this.refresher = new Refresher(10, this::refresh);
    }

    /**
     * Runs the histogram while its view shows (HistogramPanel): the manager takes the session's
     * frames, and the refresher hands its last histogram to the view 10 times a second.
     */
    public final void start() {
        histogramManager.start();
        // Adding the injected dispatcher to the view-model scope gives the refresher a context
        // that runs on that dispatcher and belongs to this view model.
        refresher.start(CoroutineScopeKt.plus(ViewModelKt.getViewModelScope(this), dispatcher));
    }

    public final void stop() {
        // The refresher stops first, so no further copy is scheduled once the manager has stopped.
        refresher.stop();
        histogramManager.stop();
    }

    private void refresh() {
        histogramState.setValue(histogramManager.histogram.getValue());
    }
}
