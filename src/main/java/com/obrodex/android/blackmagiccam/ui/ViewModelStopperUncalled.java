package com.obrodex.android.blackmagiccam.ui;

/**
 * ViewModelStopper's call on a view model member nothing in the sources holds (lifecycleHelper),
 * moved here as it was. Out of the build.
 */
final class ViewModelStopperUncalled {
    static void stopLifecycleHelper(MainActivityViewModel vm) {
                                // The lifecycle helper stops last, mirroring the starter, which
                                // starts it just before returning.
                                vm.lifecycleHelper.stop();
    }
}
