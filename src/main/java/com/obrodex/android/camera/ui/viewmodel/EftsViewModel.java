/*
 * Backs the EFT overlays and their menus. It mirrors settings flows from SettingsModel, holds
 * mutable state for the guide, safe area, focus assist and zebra menus, and derives whether the
 * false color and LUT overlays show. The constructor builds everything up front, including the
 * five menus in EftMenus, whose callbacks point back at this object, so the UI can read any flow
 * as soon as the object exists. toggleOption flips one setting and, when it was switched on, calls
 * disableOtherOptions to turn the others off while EFTs are enabled. launchJobs starts ten
 * collectors bound to this object and keeps their handles in jobs.
 */
package com.obrodex.android.camera.ui.viewmodel;

import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModel;

import collections.ListUtils;
import collections.NoElements;
import collections.NoItems;

import concurrency.TaskScope;
import concurrency.Tasks;

import config.FrameGuide;

import entity.EftMenus;
import entity.EftOption;
import entity.EftValue;
import entity.FocusAssistMenu;
import entity.GridsMenu;
import entity.GuideMenu;
import entity.GuideStates;
import entity.SafeAreaMenu;
import entity.ZebraMenu;

import errors.UnmatchedBranchException;

import flows.ArrayFlow;
import flows.FlowSource;
import flows.Flows;
import flows.MutableValueFlow;
import flows.PairFlow;
import flows.ReadOnlyValue;
import flows.SharingPolicies;
import flows.ValueFlow;

import model.AccelerometerModel;
import model.ClearEftFlagTask;
import model.FrameGuideTextFlow;
import model.LutOverlayCombiner;
import model.SetFalseColorTask;
import model.SetFocusAssistTask;
import model.SetGuidesTask;
import model.SetLutTask;
import model.SetSafeAreaTask;
import model.SetZebraTask;
import model.SettingsModel;

import refs.ActionRef;
import refs.ValueCallbackRef;

import text.FrameGuideTexts;

import viewmodels.EftsEighthCollector;
import viewmodels.EftsFifthCollector;
import viewmodels.EftsFirstCollector;
import viewmodels.EftsFourthCollector;
import viewmodels.EftsNinthCollector;
import viewmodels.EftsSecondCollector;
import viewmodels.EftsSeventhCollector;
import viewmodels.EftsSixthCollector;
import viewmodels.EftsTenthCollector;
import viewmodels.EftsThirdCollector;
import viewmodels.FalseColorOverlayCombiner;

import java.util.ArrayList;

/**
 * Getters for overlay visibility and for each setting can be overridden, so a subclass can swap in
 * other flows while reusing the menus and toggles built here.
 */
public class EftsViewModel extends ViewModel {
    public boolean started;
    public final SettingsModel settingsModel;
    public final AccelerometerModel accelerometerModel;
    /**
     * Focus assist and zebra each pair a selected EftValue with a list of choices that starts
     * empty (NoItems); their menus read the selected value through ReadOnlyValue wrappers.
     */
    public final MutableValueFlow focusAssistState;
    public final MutableValueFlow focusAssistValues;
    public final MutableValueFlow zebraState;
    public final MutableValueFlow zebraValues;
    public final ValueFlow eftsEnabledSetting;
    /**
     * guideState and guideSelectionState both start as NoElements and are exposed through their
     * ReadOnlyValue counterparts.
     */
    public final MutableValueFlow guideState;
    public final ReadOnlyValue guideStateFlow;
    public final MutableValueFlow guideSelectionState;
    public final ReadOnlyValue guideSelectionFlow;
    public final ValueFlow zebraSetting;
    public final ValueFlow focusAssistSetting;
    public final ValueFlow gridsSetting;
    public final ValueFlow guidesSetting;
    public final ValueFlow safeAreaSetting;
    public final ValueFlow falseColorSetting;
    public final ValueFlow lutSetting;
    public final ValueFlow lutDisplaySetting;
    public final ValueFlow guideOptionSetting;
    public final ValueFlow gridsToggleSetting;
    public final MutableValueFlow frameGuideState;
    public final ReadOnlyValue frameGuideTitleFlow;
    public final MutableValueFlow safeAreaState;
    public final ReadOnlyValue safeAreaStateFlow;
    public final MutableValueFlow safeAreaValues;
    public final ValueFlow gridsDotSetting;
    public final ValueFlow crosshairSetting;
    public final ValueFlow levelSetting;
    public final ValueFlow thirdsSetting;
    public final ReadOnlyValue accelerometerValues;
    /**
     * The five menus built in the constructor; the field is final, so the same set is kept for the
     * object's life.
     */
    public final EftMenus eftOptions;
    public final ReadOnlyValue falseColorOverlayFlow;
    public final ReadOnlyValue lutOverlayFlow;
    /**
     * Handles of the collectors started by launchJobs, in launch order.
     */
    public final ArrayList jobs;

    public EftsViewModel(SettingsModel settingsModel, AccelerometerModel accelerometerModel) {
        this.settingsModel = settingsModel;
        this.accelerometerModel = accelerometerModel;

        // Focus assist, zebra and safe area state each start from a placeholder EftValue built
        // with the same arguments; each is a separate instance.
        this.focusAssistState = Flows.mutableOf(new EftValue("", 6, false));
        NoItems noItems = NoItems.INSTANCE;
        this.focusAssistValues = Flows.mutableOf(noItems);

        this.zebraState = Flows.mutableOf(new EftValue("", 6, false));
        this.zebraValues = Flows.mutableOf(noItems);

        // The settings fields are the same flow objects held by SettingsModel, not new flows, so
        // the getters hand out the live settings.
        this.eftsEnabledSetting = settingsModel.eftsEnabled;

        NoElements noElements = NoElements.INSTANCE;
        this.guideState = Flows.mutableOf(noElements);
        this.guideStateFlow = new ReadOnlyValue(this.guideState);

        this.guideSelectionState = Flows.mutableOf(noElements);
        this.guideSelectionFlow = new ReadOnlyValue(this.guideSelectionState);

        this.zebraSetting = settingsModel.zebra;
        this.focusAssistSetting = settingsModel.focusAssist;
        this.gridsSetting = settingsModel.grids;
        this.guidesSetting = settingsModel.guides;
        this.safeAreaSetting = settingsModel.safeArea;
        this.falseColorSetting = settingsModel.falseColor;
        this.lutSetting = settingsModel.lut;
        this.lutDisplaySetting = settingsModel.lutDisplay;
        this.guideOptionSetting = settingsModel.guideOption;
        this.gridsToggleSetting = settingsModel.gridsToggle;

        FrameGuide frameGuide = FrameGuide.DEFAULT;
        this.frameGuideState = Flows.mutableOf(frameGuide);
        // Title and label are two derived flows over the same frameGuideState, each seeded from
        // FrameGuide.DEFAULT so it holds a value from the start.
        this.frameGuideTitleFlow = Flows.stateIn(new FrameGuideTextFlow(this.frameGuideState, 3), O_2.j(this), SharingPolicies.defaultPolicy(), frameGuide.title);

        // The label flow is kept only as a local; GuideMenu is the only object given it.
        final ReadOnlyValue frameGuideLabelFlow = Flows.stateIn(new FrameGuideTextFlow(this.frameGuideState, 4), O_2.j(this), SharingPolicies.defaultPolicy(), FrameGuideTexts.label(frameGuide));

        this.safeAreaState = Flows.mutableOf(new EftValue("", 6, false));
        this.safeAreaStateFlow = new ReadOnlyValue(this.safeAreaState);
        this.safeAreaValues = Flows.mutableOf(noItems);

        this.gridsDotSetting = settingsModel.gridsDot;
        this.crosshairSetting = settingsModel.gridsCrosshair;
        this.levelSetting = settingsModel.gridsLevel;
        this.thirdsSetting = settingsModel.gridsThirds;

        this.accelerometerValues = accelerometerModel.values;

        // Guide choices are every GuideStates entry, turned into a list and wrapped in a mutable
        // flow so GuideMenu receives a flow like its other inputs.
        MutableValueFlow guideOptions = Flows.mutableOf(ListUtils.toList(GuideStates.ALL));
        // Menu callbacks are reference objects that name a method of this view model together with
        // its JVM descriptor; an F in a descriptor marks a float argument.
        ValueCallbackRef onGuideStateSelected = new ValueCallbackRef(1, this, EftsViewModel.class, "onGuideStateSelected",
                "onGuideStateSelected(Lcom/obrodex/android/camera/ui/entity/EftGuideState;)V", 0, 13);
        GuideMenu guideMenu = new GuideMenu(guideOptions, frameGuideLabelFlow, onGuideStateSelected);
        ActionRef toggleCrossHairs = new ActionRef(0, this, EftsViewModel.class, "toggleGridsCrossHairs", "toggleGridsCrossHairs()V", 0, 6);
        ActionRef toggleDot = new ActionRef(0, this, EftsViewModel.class, "toggleGridsDot", "toggleGridsDot()V", 0, 7);
        ActionRef toggleLevel = new ActionRef(0, this, EftsViewModel.class, "toggleGridsLevel", "toggleGridsLevel()V", 0, 8);
        ActionRef toggleThirds = new ActionRef(0, this, EftsViewModel.class, "toggleGridsThirds", "toggleGridsThirds()V", 0, 9);
        // GridsMenu receives each grid sub-setting paired with the action that toggles it: dot,
        // crosshair, level and thirds.
        GridsMenu gridsMenu = new GridsMenu(this.gridsDotSetting, toggleDot, this.crosshairSetting, toggleCrossHairs, this.levelSetting, toggleLevel, this.thirdsSetting, toggleThirds);
        SafeAreaMenu safeAreaMenu = new SafeAreaMenu(this.safeAreaValues, this.safeAreaStateFlow,
                new ValueCallbackRef(1, this, EftsViewModel.class, "onSafeAreaValueSelected", "onSafeAreaValueSelected(F)V", 0, 14));
        FocusAssistMenu focusAssistMenu = new FocusAssistMenu(this.focusAssistValues, new ReadOnlyValue(this.focusAssistState),
                new ValueCallbackRef(1, this, EftsViewModel.class, "onFocusAssistValueSelected", "onFocusAssistValueSelected(F)V", 0, 15));
        ZebraMenu zebraMenu = new ZebraMenu(this.zebraValues, new ReadOnlyValue(this.zebraState),
                new ValueCallbackRef(1, this, EftsViewModel.class, "onZebraValueSelected", "onZebraValueSelected(F)V", 0, 16));
        this.eftOptions = new EftMenus(guideMenu, gridsMenu, safeAreaMenu, focusAssistMenu, zebraMenu);

        ValueFlow eftsEnabled = this.settingsModel.eftsEnabled;
        ValueFlow falseColor = this.settingsModel.falseColor;
        // Seed for the false color overlay state, read once at construction: true only when EFTs
        // are disabled and false color is on. For example eftsEnabled false with falseColor true
        // gives true; any other pair gives false.
        this.falseColorOverlayFlow = Flows.stateIn(new PairFlow(eftsEnabled, falseColor, new FalseColorOverlayCombiner(3, null)), O_2.j(this), SharingPolicies.defaultPolicy(),
                !(Boolean) this.settingsModel.eftsEnabled.getValue() && (Boolean) this.settingsModel.falseColor.getValue());

        ValueFlow lutEftsEnabled = this.settingsModel.eftsEnabled;
        SettingsModel settings = this.settingsModel;
        final FlowSource[] sources = {lutEftsEnabled, settings.lut, settings.lutOverlay};
        // The LUT overlay combines three sources, including lutOverlay, but its seed uses only
        // two: true when EFTs are off and LUT is on.
        this.lutOverlayFlow = Flows.stateIn(new ArrayFlow(1, sources, new LutOverlayCombiner(4, null, 3)), O_2.j(this), SharingPolicies.defaultPolicy(),
                !(Boolean) this.settingsModel.eftsEnabled.getValue() && (Boolean) this.settingsModel.lut.getValue());

        this.jobs = new ArrayList<>();
    }

    /**
     * HdmiEftsViewModel overrides these getters to return its HDMI flows instead.
     */
    public ReadOnlyValue getFalseColorOverlayVisible() {
        return this.falseColorOverlayFlow;
    }

    public ReadOnlyValue getLutOverlayVisible() {
        return this.lutOverlayFlow;
    }

    public ValueFlow getEftsEnabledSetting() {
        return this.eftsEnabledSetting;
    }
    public ValueFlow getFalseColorSetting() {
        return this.falseColorSetting;
    }
    public ValueFlow getFocusAssistSetting() {
        return this.focusAssistSetting;
    }
    public ValueFlow getGridsSetting() {
        return this.gridsSetting;
    }
    public ValueFlow getGuidesSetting() {
        return this.guidesSetting;
    }
    public ValueFlow getLutSetting() {
        return this.lutSetting;
    }
    public ValueFlow getLutDisplaySetting() {
        return this.lutDisplaySetting;
    }

    public ValueFlow getSafeAreaSetting() {
        return this.safeAreaSetting;
    }

    public ValueFlow getZebraSetting() {
        return this.zebraSetting;
    }

    /**
     * Reads the chosen setting, negates it and writes the negation. Ordinals 0 to 6 select LUT,
     * false color, safe area, guides, grids, focus assist and zebra in that order; any other
     * ordinal throws UnmatchedBranchException.
     */
    public final void toggleOption(EftOption eftOption) {
        SettingsModel settings = this.settingsModel;
        boolean enabled;
        switch (eftOption.ordinal()) {
            case 0:
                enabled = !(Boolean) settings.lut.getValue();
                Tasks.launch(settings.scope, null, 0, new SetLutTask(settings, enabled, null), 3);
                break;
            case 1:
                enabled = !(Boolean) settings.falseColor.getValue();
                Tasks.launch(settings.scope, null, 0, new SetFalseColorTask(settings, enabled, null), 3);
                break;
            case 2:
                enabled = !(Boolean) settings.safeArea.getValue();
                Tasks.launch(settings.scope, null, 0, new SetSafeAreaTask(Boolean.valueOf(enabled), null, settings, null), 3);
                break;
            case 3:
                enabled = !(Boolean) settings.guides.getValue();
                Tasks.launch(settings.scope, null, 0, new SetGuidesTask(Boolean.valueOf(enabled), null, settings, null), 3);
                break;
            case 4:
                enabled = !(Boolean) settings.grids.getValue();
                // Grids are written through SettingsModel.updateGrids instead of a task launched
                // here.
                SettingsModel.updateGrids(this.settingsModel, Boolean.valueOf(enabled), null,  null, null, null, 30);
                break;
            case 5:
                enabled = !(Boolean) settings.focusAssist.getValue();
                Tasks.launch(settings.scope, null, 0, new SetFocusAssistTask(Boolean.valueOf(enabled), null, settings, null), 3);
                break;
            case 6:
                enabled = !(Boolean) settings.zebra.getValue();
                Tasks.launch(settings.scope, null, 0, new SetZebraTask(Boolean.valueOf(enabled), null, settings, null), 3);
                break;
            default:
                throw new UnmatchedBranchException(10, false);
        }
        // Only switching an option on triggers disableOtherOptions; switching it off leaves the
        // others as they are. For example, toggling zebra from false to true makes enabled true,
        // so the other six options are switched off when EFTs are enabled.
        if (enabled) {
            disableOtherOptions(eftOption);
        }
    }

    /**
     * Each of the other six options is switched off by its own launched task, except grids, which
     * go through updateGrids.
     */
    public final void disableOtherOptions(EftOption eftOption) {
        SettingsModel settings = this.settingsModel;
        boolean eftsEnabled = (Boolean) settings.eftsEnabled.getValue();
        TaskScope scope = settings.scope;
        // While EFTs are enabled, only the given option may stay switched on
        if (eftsEnabled) {
            if (eftOption != EftOption.GRIDS) {
                SettingsModel.updateGrids(this.settingsModel, Boolean.FALSE, null, null, null, null, 30);
            }
            if (eftOption != EftOption.GUIDES) {
                Tasks.launch(scope, null, 0, new SetGuidesTask(Boolean.FALSE, null, settings, null), 3);
            }
            if (eftOption != EftOption.SAFE_AREA) {
                Tasks.launch(scope, null, 0, new SetSafeAreaTask(Boolean.FALSE, null, settings, null), 3);
            }
            if (eftOption != EftOption.ZEBRA) {
                Tasks.launch(scope, null, 0, new SetZebraTask(Boolean.FALSE, null, settings, null), 3);
            }
            if (eftOption != EftOption.FOCUS_ASSIST) {
                Tasks.launch(scope, null, 0, new SetFocusAssistTask(Boolean.FALSE, null, settings, null), 3);
            }
            if (eftOption != EftOption.FALSE_COLOR) {
                Tasks.launch(scope, null, 0, new SetFalseColorTask(settings, false, null), 3);
            }
            if (eftOption != EftOption.LUT) {
                Tasks.launch(scope, null, 0, new SetLutTask(settings, false, null), 3);
            }
        }
        // Launched on every call. When eftsEnabled is false it is the only task launched;
        // otherwise it follows the per-option writes.
        Tasks.launch(scope, null, 0, new ClearEftFlagTask(settings, false, null), 3);
    }

    /**
     * Each collector is created with this object, so it can read and write the flows above. It is
     * launched with a scope obtained from this view model, and the returned handle is appended to
     * jobs.
     */
    public final void launchJobs() {
        ArrayList jobs = this.jobs;
        jobs.add(Tasks.launch(O_2.j(this), null, 0, new EftsFirstCollector(this, null), 3));
        jobs.add(Tasks.launch(O_2.j(this), null, 0, new EftsSecondCollector(this, null), 3));
        jobs.add(Tasks.launch(O_2.j(this), null, 0, new EftsThirdCollector(this, null), 3));
        jobs.add(Tasks.launch(O_2.j(this), null, 0, new EftsFourthCollector(this, null), 3));
        jobs.add(Tasks.launch(O_2.j(this), null, 0, new EftsFifthCollector(this, null), 3));
        jobs.add(Tasks.launch(O_2.j(this), null, 0, new EftsSixthCollector(this, null), 3));
        jobs.add(Tasks.launch(O_2.j(this), null, 0, new EftsSeventhCollector(this, null), 3));
        jobs.add(Tasks.launch(O_2.j(this), null, 0, new EftsEighthCollector(this, null), 3));
        jobs.add(Tasks.launch(O_2.j(this), null, 0, new EftsNinthCollector(this, null), 3));
        jobs.add(Tasks.launch(O_2.j(this), null, 0, new EftsTenthCollector(this, null), 3));
    }
}
