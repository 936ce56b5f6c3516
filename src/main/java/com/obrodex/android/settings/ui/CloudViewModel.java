/*
 * Exposes cloud settings to a screen: a toggle bound to SettingsModel.cloudSyncEnabled, a UI state
 * derived from the cloud project list, an account list derived from cloudAccounts, and per-project
 * selection flows. Both derived fields, and every flow made by selectedProjectFlow, are built in
 * settingsModel.scope rather than in the view model's own scope.
 */
package com.obrodex.android.settings.ui;

import androidx.lifecycle.ViewModel;

import callbacks.CloudToggleAction;

import common.CloudFlowMapper;

import components.CloudUiState;
import components.ToggleSetting;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.ReadonlyStateFlow;

import mappers.ProjectFlowMapper;

import settings.SettingsModel;

import storage.CloudProject;

import t7.u_2;

import V7.Q_2;
import V7.V_2;

public final class CloudViewModel extends ViewModel {
    public final SettingsModel settingsModel;
    public final ToggleSetting syncToggle;
    public final ReadonlyStateFlow uiState;
    public final ReadonlyStateFlow accounts;

    public CloudViewModel(SettingsModel settingsModel) {
        Intrinsics.h(settingsModel, "settingsModel");
        this.settingsModel = settingsModel;
        // CloudToggleAction receives this instance and is paired with the shared cloudSyncEnabled
        // setting.
        this.syncToggle = new ToggleSetting(settingsModel.cloudSyncEnabled, new CloudToggleAction(this, 24));
        // CloudFlowMapper is given 0 here and 1 for accounts below, each over its own source; the
        // CloudUiState passed last is the starting value.
        this.uiState = Q_2.q(new CloudFlowMapper(settingsModel.cloudProjects, this, 0), settingsModel.scope, V_2.a(), new CloudUiState(null, null, null, u_2.s, null, 23));
        this.accounts = Q_2.q(new CloudFlowMapper(settingsModel.cloudAccounts, this, 1), settingsModel.scope, V_2.a(), u_2.s);
    }

    /**
     * The starting selection is read once from the current project snapshot by matching both id
     * and name, and the first match wins. A project that is absent, or whose name has changed,
     * starts as false, and later values come from ProjectFlowMapper over cloudProjects.
     */
    public static final ReadonlyStateFlow selectedProjectFlow(CloudViewModel model, CloudProject project) {
        Object next;
        SettingsModel settingsModel = model.settingsModel;
        Iterator it = ((Iterable) settingsModel.cloudProjects.s.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            CloudProject candidate = (CloudProject) next;
            if (Intrinsics.areEqual(candidate.id, project.id) && Intrinsics.areEqual(candidate.name, project.name)) {
                break;
            }
        }
        CloudProject match = (CloudProject) next;
        boolean selected = match != null ? match.selected : false;
        return Q_2.q(new ProjectFlowMapper(settingsModel.cloudProjects, project, 1), settingsModel.scope, V_2.a(), Boolean.valueOf(selected));
    }
}
