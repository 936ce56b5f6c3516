package com.obrodex.android.camera.ui;

import androidx.compose.runtime.Composer;

import unnamed.MediaUtils;

/**
 * The line of CameraScreen that handed the screen's events to a composable the tree does not
 * hold. The view model collects the same events itself (startCollecting1_7).
 */
final class CameraScreenKtUncalled {
    static void screenEvents(CameraScreenViewModel screenViewModel, Composer composerImpl) {
         MediaUtils.c(screenViewModel.eventFlow, composerImpl, 0);
    }
}
