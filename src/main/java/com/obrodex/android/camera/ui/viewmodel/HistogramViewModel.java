package com.obrodex.android.camera.ui.viewmodel;

import A.RefreshTask;

import B3.HistogramManager;
import B3.Refresher;

import S7.B_2;

import V7.Q_2;
import V7.f0_2;

import Z7.d_2;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import u5.HistogramData;

/**
 * Holds the latest histogram as a state flow, plus a sample list and a refresher.
 */
public final class HistogramViewModel extends ViewModel {
    public final B_2 scope;
    public final HistogramManager histogramManager;
    public final ArrayList samples;
    public final f0_2 histogramState;
    public final f0_2 histogram;
    public final Refresher refresher;

    public HistogramViewModel(HistogramManager histogramManager, d_2 scope) {
        super();
        this.histogramManager = histogramManager;
        this.scope = scope;
        this.samples = new ArrayList();
        // Three empty channel arrays mean there is no data yet. Observers get this value until the
        // first real histogram.
        HistogramData histogramData = new HistogramData(new int[0], new int[0], new int[0]);
        f0_2 histogramFlow = Q_2.MutableStateFlow(histogramData);
        this.histogramState = histogramFlow;
        // histogram and histogramState are the same flow object.
        this.histogram = histogramFlow;
        this.refresher = new Refresher(10, new RefreshTask(this, 13));
    }
}
