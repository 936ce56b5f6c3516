/*
 * Starts Play Core app updates. Type 1, which Play Core defines as IMMEDIATE, is started at once
 * on the lazily created AppUpdateManager, and any other type is handed to a coroutine helper on
 * scope and dispatcher. There is no constructor here, so the fields must be assigned before
 * launchUpdate runs.
 */
package com.obrodex.android.blackmagiccam.ui.inappupdates;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class InAppUpdates {

    public Lazy appUpdateManagerState;
    public CoroutineDispatcher dispatcher;
    public CoroutineScope scope;
    public InAppPreferencesRepository preferencesRepository;

    public final AppUpdateManager getAppUpdateManager() {
        Object value = this.appUpdateManagerState.getValue();
        // Null check on the lazy value, so a null manager throws here rather than at the later
        // call.
        value.getClass();
        return (AppUpdateManager) value;
    }

    public final void launchUpdate(AppUpdateInfo activity, ActivityResultLauncher callback, int updateType) {
        if (updateType == 1) {
            // Creates the lazy manager if needed; the flow starts on it right away.
            AppUpdateManager manager = getAppUpdateManager();
            AppUpdateOptions.Builder builder = AppUpdateOptions.newBuilder(updateType);
            builder.setAllowAssetPackDeletion(false);
            AppUpdateOptions updateOptions = builder.build();
            manager.startUpdateFlowForResult(activity, callback, updateOptions);
            return;
        }
        // The helper receives the same info, launcher and type plus false, and launch returns
        // without blocking the caller.
        BuildersKt.launch(this.scope, this.dispatcher, CoroutineStart.DEFAULT,
                (scope, continuation) -> InAppUpdatesLaunchUpdateKt.launchUpdate(this, activity, callback, updateType, false, continuation));
    }
}
