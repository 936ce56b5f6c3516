package com.obrodex.android.blackmagiccam.ui;

import java.util.ArrayList;
import android.content.Context;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

/**
 * ViewModelStarter's launches of the sixteen startCollecting coroutines, moved here as they were:
 * their R8 classes (MainActivityViewModel$startCollecting$1$N) are not in the sources. Out of the build.
 * ViewModelStarter launches $1-$4 (the four modes of the R8 collector
 * unnamed/PermissionEventCollector, PermissionEventCollection.kt), $6 (battery, CheckBatteryLowOnChanges.kt),
 * $8 (RecordingStateObserver) and seven bodies of the launches without a context whose numbers are
 * not known (thermal alert and warning, storage warnings, recorder events, vertical video mode,
 * lifecycle, REST server toggle): seven of $5, $7, $9-$16 below are those; the other three have no
 * body in the sources.
 */
final class ViewModelStarterUncalled {
    // ViewModelStarter's second init job, as it was.
    static void init2(MainActivityViewModel vm) {
                    BuildersKt.launch(
                            Mp3Tables.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainActivityViewModel$init$2(vm, null));
    }

    static void startCollecting(MainActivityViewModel vm, Context ctx, ArrayList collectingJobs) {
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MainActivityViewModel$startCollecting$1$5(vm, null)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MainActivityViewModel$startCollecting$1$7(vm, null)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MainActivityViewModel$startCollecting$1$9(vm, null)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MainActivityViewModel$startCollecting$1$10(vm, null)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MainActivityViewModel$startCollecting$1$11(vm, null)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MainActivityViewModel$startCollecting$1$12(vm, null)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MainActivityViewModel$startCollecting$1$13(vm, null)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MainActivityViewModel$startCollecting$1$14(vm, null)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MainActivityViewModel$startCollecting$1$15(vm, null)));
            collectingJobs.add(
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new MainActivityViewModel$startCollecting$1$16(vm, null)));
    }

    // ViewModelStarter's calls on view model members nothing in the sources holds (cameraSession,
    // navigator, lifecycleHelper), as they were: in the wiring block, after the collectors, and
    // just before the stopper is made.
    static void unheldMembers(MainActivityViewModel vm) {
            vm.cameraSession.prepare();
            vm.navigator.getClass();
                    vm.lifecycleHelper.start();
    }
}
