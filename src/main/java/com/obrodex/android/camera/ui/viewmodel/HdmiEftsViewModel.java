/*
 * Adapts the EFT view model to HDMI output. It keeps the base class's menus and toggles but
 * overrides every setting getter and both overlay getters to return HDMI flows. Grids, guides,
 * safe area and LUT are each combined with a derived video-feed-active flow, built from the HDMI
 * output mode and the overlays-hidden flag. Each is seeded so it starts true only when its setting
 * is on and the feed is active.
 */
package com.obrodex.android.camera.ui.viewmodel;

import androidx.lifecycle.O_2;

import config.HdmiOutput;

import flows.ArrayFlow;
import flows.FlowSource;
import flows.Flows;
import flows.MutableValueFlow;
import flows.PairFlow;
import flows.ReadOnlyValue;
import flows.SharingPolicies;
import flows.ValueFlow;

import model.AccelerometerModel;
import model.SettingsModel;

import viewmodels.HdmiEftCombiner;
import viewmodels.HdmiFeedCombiner;
import viewmodels.HdmiGridsCombiner;

public final class HdmiEftsViewModel extends EftsViewModel {
    public final MutableValueFlow hdmiOverlayFlag;

    public final ReadOnlyValue hdmiZebraSetting;
    public final ReadOnlyValue hdmiFocusAssistSetting;

    public final ReadOnlyValue hdmiGridsSetting;
    public final ReadOnlyValue hdmiGuidesSetting;
    public final ReadOnlyValue hdmiSafeAreaSetting;
    public final ReadOnlyValue hdmiLutSetting;
    public final ReadOnlyValue hdmiLutDisplaySetting;
    public final ReadOnlyValue hdmiFalseColorSetting;

    public final ReadOnlyValue hdmiOverlayFlow;
    public final ReadOnlyValue activeOverlayFlow;

    public HdmiEftsViewModel(SettingsModel settingsModel, AccelerometerModel accelerometerModel) {
        super(settingsModel, accelerometerModel);

        // Seed: true only when the output is VIDEO_FEED and overlays are not hidden; for example
        // VIDEO_FEED with overlays hidden gives false.
        ReadOnlyValue videoFeedActive = Flows.stateIn(new PairFlow(settingsModel.hdmiOutput, settingsModel.hdmiOverlaysHidden, new HdmiFeedCombiner(3, null, 0)), O_2.j(this), SharingPolicies.defaultPolicy(),
                (settingsModel.hdmiOutput.getValue() == HdmiOutput.VIDEO_FEED) && !(Boolean) settingsModel.hdmiOverlaysHidden.getValue());
        // Starts false and is returned as the EFTs-enabled setting; nothing in this class writes
        // it.
        this.hdmiOverlayFlag = Flows.mutableOf(Boolean.FALSE);
        this.hdmiZebraSetting = settingsModel.hdmiZebra;
        this.hdmiFocusAssistSetting = settingsModel.hdmiFocusAssist;
        ValueFlow hdmiGrids = settingsModel.hdmiGrids;
        // The seeds below read the derived flow's current value through its source.
        ValueFlow feedActive = videoFeedActive.source;
        this.hdmiGridsSetting = Flows.stateIn(new ArrayFlow(1, new FlowSource[]{hdmiGrids, hdmiGrids, videoFeedActive}, new HdmiGridsCombiner(4, null)), O_2.j(this), SharingPolicies.defaultPolicy(),
                (Boolean) hdmiGrids.getValue() && (Boolean) feedActive.getValue());
        this.hdmiGuidesSetting = Flows.stateIn(new PairFlow(settingsModel.hdmiGuides, videoFeedActive, new HdmiEftCombiner(3, null, 0)), O_2.j(this), SharingPolicies.defaultPolicy(),
                (Boolean) settingsModel.hdmiGuides.getValue() && (Boolean) feedActive.getValue());
        this.hdmiSafeAreaSetting = Flows.stateIn(new PairFlow(settingsModel.hdmiSafeArea, videoFeedActive, new HdmiEftCombiner(3, null, 3)), O_2.j(this), SharingPolicies.defaultPolicy(),
                (Boolean) settingsModel.hdmiSafeArea.getValue() && (Boolean) feedActive.getValue());
        this.hdmiLutSetting = Flows.stateIn(new PairFlow(settingsModel.hdmiLut, videoFeedActive, new HdmiEftCombiner(3, null, 1)), O_2.j(this), SharingPolicies.defaultPolicy(),
                (Boolean) settingsModel.hdmiLut.getValue() && (Boolean) feedActive.getValue());
        // LUT display combines the shared lutDisplay and lut settings rather than HDMI ones, and
        // is seeded true only when both are on.
        this.hdmiLutDisplaySetting = Flows.stateIn(new PairFlow(settingsModel.lutDisplay, settingsModel.lut, new HdmiEftCombiner(3, null, 2)), O_2.j(this), SharingPolicies.defaultPolicy(),
                (Boolean) settingsModel.lutDisplay.getValue() && (Boolean) settingsModel.lut.getValue());
        this.hdmiFalseColorSetting = settingsModel.hdmiFalseColor;
        // The overlay getters are redirected: false color visibility returns the HDMI false color
        // setting itself, and LUT overlay visibility returns hdmiLutOverlay.
        this.hdmiOverlayFlow = settingsModel.hdmiLutOverlay;
        this.activeOverlayFlow = this.hdmiFalseColorSetting;
    }

    @Override
    public final ReadOnlyValue getFalseColorOverlayVisible() {
        return this.activeOverlayFlow;
    }

    @Override
    public final ReadOnlyValue getLutOverlayVisible() {
        return this.hdmiOverlayFlow;
    }

    /**
     * The inherited toggleOption and disableOtherOptions still read settingsModel.eftsEnabled
     * directly, not this flag.
     */
    @Override
    public final ValueFlow getEftsEnabledSetting() {
        return this.hdmiOverlayFlag;
    }
    @Override
    public final ValueFlow getFalseColorSetting() {
        return this.hdmiFalseColorSetting;
    }
    @Override
    public final ValueFlow getFocusAssistSetting() {
        return this.hdmiFocusAssistSetting;
    }
    @Override
    public final ValueFlow getGridsSetting() {
        return this.hdmiGridsSetting;
    }
    @Override
    public final ValueFlow getGuidesSetting() {
        return this.hdmiGuidesSetting;
    }
    @Override
    public final ValueFlow getLutSetting() {
        return this.hdmiLutSetting;
    }
    @Override
    public final ValueFlow getLutDisplaySetting() {
        return this.hdmiLutDisplaySetting;
    }
    @Override
    public final ValueFlow getSafeAreaSetting() {
        return this.hdmiSafeAreaSetting;
    }
    @Override
    public final ValueFlow getZebraSetting() {
        return this.hdmiZebraSetting;
    }
}
