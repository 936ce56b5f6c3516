package com.obrodex.android.blackmagiccam.ui.inappupdates;

import unnamed.AppCoroutineScope;
import unnamed.CoroutineLauncher;
import unnamed.IoDispatcher;
import unnamed.LauncherCallback;
import unnamed.LazyValue;
import unnamed.UpdateActivity;
import unnamed.UpdateManager;
import unnamed.UpdateOptions;
import unnamed.UpdateOptionsBuilder;

public final class InAppUpdates {

    public LazyValue appUpdateManagerState;
    public IoDispatcher dispatcher;
    public AppCoroutineScope scope;
    public InAppPreferencesRepository preferencesRepository;

    /**
     * Throws if the lazy value yields null.
     */
    public final UpdateManager getAppUpdateManager() {
        Object value = this.appUpdateManagerState.getValue();
        value.getClass();
        return (UpdateManager) value;
    }

    public final void launchUpdate(UpdateActivity activity, LauncherCallback callback, int updateType) {
        // Type 1 starts the flow immediately on the calling thread; every other type goes through
        // a coroutine on the IO dispatcher.
        if (updateType == 1) {
            // Forces the lazy manager to exist; the result is unused because startUpdateFlow is
            // called statically.
            getAppUpdateManager();
            UpdateOptionsBuilder builder = UpdateOptions.newBuilder(updateType);
            builder.setAllowAssetPackDeletion(false);
            UpdateOptions updateOptions = builder.build();
            UpdateManager.startUpdateFlow(activity, callback, updateOptions);
            return;
        }
        CoroutineLauncher.launch(this.scope, this.dispatcher, null, new InAppUpdates$launchUpdate$1(this, activity, callback, updateType, false, null), 2);
    }
}
